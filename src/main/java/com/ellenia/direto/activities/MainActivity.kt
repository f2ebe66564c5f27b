/*
 * Hosts the splash screen as this activity's only fragment, styled with the MainActivity theme,
 * and passes the launching intent to the webservice helper's push-campaign tracking on creation.
 */
package com.ellenia.direto.activities

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.SplashScreenFragment
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.hashtagAcai.R

class MainActivity : DeliveryActivity() {

    override fun createFragment(): Fragment {
        setTheme(R.style.MainActivity)

        val splashScreenClassName = SplashScreenFragment::class.java.name
        val splashFragment = Fragment.instantiate(this, splashScreenClassName)

        val bundle = Bundle()
        splashFragment.setArguments(bundle)

        return splashFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        WebserviceHelper.trackPushCampaign(intent)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to the hosted fragment once the base class has handled
        // it.
        fragment!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun applyTheme() {
        setTheme(R.style.MainActivity)
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // Passing true forces the style's attributes over any the base theme already holds, each
        // time the theme is read.
        theme.applyStyle(R.style.MainActivity, true)
        return theme
    }
}
