package com.ellenia.direto.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ellenia.direto.extensions.isDeepLink
import com.ellenia.direto.fragments.AuthenticationFragment

/**
 * Host of one fragment: the one [createFragment] gives, by default the class named by the extra
 * `fragment_name` (or [getFragmentClassName]) with the intent's extras as its arguments.
 */
open class DeliveryActivity : AppCompatActivity() {

    /**
     * Set only by onCreate. It holds the fragment restored by the fragment manager, or the one
     * created on the first start.
     */
    var fragment: Fragment? = null
        private set

    // the social log-in's deep link (<app_scheme>://login) comes back to the authentication screen
    open fun getFragmentClassName(): String =
        if (intent.isDeepLink()) AuthenticationFragment::class.java.name
        else intent.getStringExtra("fragment_name")
            ?: throw IllegalArgumentException("DeliveryActivity started without a fragment_name")

    /**
     * The class must have a constructor the fragment factory can call. An unknown name throws
     * while the activity is being created.
     */
    open fun createFragment(): Fragment =
        supportFragmentManager.fragmentFactory.instantiate(classLoader, getFragmentClassName()).apply {
            // A deep link starts with empty arguments, so the link intent's extras never reach the
            // fragment. Otherwise the fragment gets all the intent extras.
            arguments = if (intent.isDeepLink()) Bundle() else intent.extras ?: Bundle()
        }

    /**
     * Runs before super.onCreate. A subclass can set its theme here, before any view is inflated.
     */
    open fun applyTheme() {}

    /**
     * Subclasses can override this to do more than finish when the screen closes.
     */
    open fun closeScreen() {
        finish()
    }

    /**
     * Called on the first start and after every recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate, which may inflate views and restore
        // fragments with the old theme.
        applyTheme()
        super.onCreate(savedInstanceState)
        // After a recreation, the fragment manager has already restored the fragment in the
        // content view. Adding another one would stack two copies.
        fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment == null) {
            fragment = createFragment()
            // commit() is asynchronous, so the fragment is attached after onCreate returns, not
            // inside this call.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment!!).commit()
        }
    }
}
