/*
 * Presents login and sign-up as two ViewPager tabs and reacts when the user becomes authenticated.
 * observeViewModel does most of the setup: it reads the arguments, builds both pages with a shared
 * arguments bundle, registers this fragment with the Facebook and Google helpers and watches the
 * view model's authenticated flag. Success always goes through onLoginSuccess, which either
 * finishes the activity or, when the fragment sits directly inside a StoreParentFragment, asks the
 * view model to start the store activity. Further ways in are onActivityResult, onResume (which
 * acts whenever the user is already logged in) and onViewCreated, which handles a "login" deep
 * link carrying a URL-encoded JSON state.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.activities.WebviewActivity
import com.ellenia.direto.adapters.ViewPagerAdapter
import com.ellenia.direto.auth.FacebookAuthHelper
import com.ellenia.direto.auth.FacebookAuthHelperRegisterClosure
import com.ellenia.direto.auth.GoogleAuthHelper
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.databinding.FragmentAuthenticationBinding
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.isDeepLink
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.AuthenticationViewModel
import com.ellenia.hashtagAcai.R
import com.facebook.login.LoginManager
import com.google.gson.Gson
import androidx.viewpager.widget.ViewPager
import java.net.URLDecoder

class AuthenticationFragment :
    BaseFragment<AuthenticationViewModel, FragmentAuthenticationBinding>(),
    NavigationTabInterface {
    override val viewModelClass = AuthenticationViewModel::class.java
    override val layoutId = R.layout.fragment_authentication

    /**
     * Overwritten from the arguments in observeViewModel; if "start_on_sign_up" is absent it stays
     * true, so the sign-up tab opens.
     */
    var startOnSignUp = true
    var from = ""

    /**
     * Used here only to log out when request code 10 returns without RESULT_OK.
     */
    val userRepository by lazy { UserRepository() }

    companion object {
        private val DEFAULT_POSITION = 0 // Login
    }

    override fun observeViewModel() {
        val args = arguments ?: Bundle()

        startOnSignUp = args.getBoolean("start_on_sign_up", true)
        from = args.getString("from", "tab_bar")

        // Standalone screens get the toolbar here; setupToolbar runs once more at the end of this
        // method in every case, and only the standalone case gets an Up arrow.
        if (!isInsideStoreParent()) {
            setupToolbar()
        }

        this@AuthenticationFragment.context?.let {
            val fragmentManager = childFragmentManager

            //Adapter tabs
            val adapter = ViewPagerAdapter(fragmentManager)

            binding.tabs.setupWithViewPager(binding.viewpager)

            // The tab background follows colorLiveData for as long as this fragment's lifecycle is
            // active.
            AppSettings.colorLiveData.observe(
                this,
                Observer<Int> { color ->
                    binding.tabs.setBackgroundColor(color)
                }
            )

            binding.tabs.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )

            val manager = appCompatActivity.supportFragmentManager

            // The arguments bundle is created if needed so the store-parent flag written next
            // reaches both pages, which receive this fragment's arguments in buildFragment.
            if (this@AuthenticationFragment.arguments == null) {
                this@AuthenticationFragment.arguments = Bundle()
            }
            this@AuthenticationFragment.arguments?.putBoolean(
                "is_inside_store_parent_fragment",
                isInsideStoreParent()
            )

            //Create fragments
            val buildFragment = { cls: Class<*> ->
                manager.fragmentFactory.instantiate(
                    cls.classLoader,
                    cls.name
                ).apply {
                    this@AuthenticationFragment.arguments?.let { fragmentArgs ->
                        arguments = fragmentArgs
                    }
                }
            }

            // The order below fixes the indices: login is 0 and sign-up is 1.
            val loginFragment: Fragment = buildFragment(LoginFragment::class.java)
            val signUpFragment: Fragment = buildFragment(SignUpFragment::class.java)

            //Add Pages
            listOf(
                Pair(loginFragment, DeliveryApplication.instance.getString(R.string.already_have_account)),
                Pair(signUpFragment, DeliveryApplication.instance.getString(R.string.sign_up))
            ).forEach {
                if (null != it.first && null != it.second) {
                    adapter.addFrag(it.first, it.second.uppercase())
                }
            }

            binding.viewpager.adapter = adapter

            //Set View Pager Adapter
            binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() { override fun onPageSelected(position: Int) {
                //Hide keyboard when move between tabs
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(view?.windowToken, 0)
            } })

            // With the default startOnSignUp = true this selects index 1, sign-up; false selects
            // DEFAULT_POSITION.
            binding.viewpager.currentItem = if (startOnSignUp) 1 else DEFAULT_POSITION
        }

        // The helpers hold this fragment and its lifecycleScope; Facebook results reach the
        // registered closure through the shared callback manager, which is fed in
        // onActivityResult.
        FacebookAuthHelper.fragment = this
        FacebookAuthHelper.coroutineScope = lifecycleScope

        LoginManager.getInstance()
            .registerCallback(
                FacebookAuthHelper.facebookCallbackManager,
                FacebookAuthHelperRegisterClosure(this)
            )

        GoogleAuthHelper.instance.apply {
            fragment = this@AuthenticationFragment
            coroutineScope = lifecycleScope
        }

        // Only true triggers success; false and null are ignored.
        viewModel.authenticated.observe(
            this@AuthenticationFragment,
            Observer<Boolean> {
                if (it == true) onLoginSuccess()
            }
        )

        setupToolbar()
    }

    /**
     * Reports app info and tracks "done" before leaving, because finish or the store launch ends
     * this screen.
     */
    fun onLoginSuccess() {
        FlutterHelper.instance.reportAppInfo()

        trackEvent("done")

        if (!isInsideStoreParent()) {
            appCompatActivity.finish()
        } else {
            viewModel.startStoreActivity()
        }
    }

    /**
     * Since from defaults to "tab_bar", the bare event is sent only when the caller passes an
     * empty "from" explicitly.
     */
    fun trackEvent(action: String) {
        if (from.isNotEmpty()) {
            analytics.trackEventWithData(
                "auth",
                action,
                mapOf("from" to from)
            )
        } else {
            analytics.trackEventWithData(
                "auth",
                action,
                emptyMap()
            )
        }
    }

    /**
     * Toolbar and status bar both follow colorLiveData; Up is turned off first and turned back on,
     * with a finish on click, only for a standalone screen.
     */
    private fun setupToolbar() {
        //Top Bar
        AppSettings.colorLiveData.observe(
            this,
            Observer<Int> { color ->
                binding.toolbar.setBackgroundColor(color)
                StatusBarColor.setColor(appCompatActivity, color, true)
            }
        )
        binding.toolbar.title = resources.getString(R.string.log_in)
        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        if (!isInsideStoreParent()) {
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.setNavigationOnClickListener {
                appCompatActivity.finish()
            }
        }
    }

    /**
     * Request code 10: RESULT_OK counts as a login, anything else logs out. Any other code starts
     * the store activity when the result is OK or carries no data, and is then always passed to
     * the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val resultOK = resultCode == Activity.RESULT_OK

        if (requestCode == 10) {
            if (resultOK)
                onLoginSuccess()
            else
                userRepository.logout { }
        } else {
            if (resultOK || data == null)
                viewModel.startStoreActivity()

            FacebookAuthHelper.facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onTabSelected() {
    }

    override fun onTabUnselected() {
    }

    override fun onTabReselected() {
    }

    /**
     * Runs on every resume, so an already logged-in user is marked RESULT_OK, flagged
     * authenticated and sent to the store activity each time.
     */
    override fun onResume() {
        super.onResume()

        // back from the browser: the deep link's own screen logged her in (Google)
        if (UserRepository.isLogged) {
            appCompatActivity.setResult(Activity.RESULT_OK)
            viewModel.setAuthenticated()
            viewModel.startStoreActivity()
        }
    }

    /**
     * The Gson result is an untyped Map and is cast to Map<String, Any>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only deep links whose host is "login" and that carry a "state" query parameter are
        // handled; the parameter is URL-decoded and parsed as JSON.
        activity?.intent?.let { intent ->
            if (intent.isDeepLink()) {
                intent.data?.let {
                    if (it.host == "login") {
                        val parameterState = intent.data?.getQueryParameter("state")

                        if (parameterState != null) {
                            val jsonState = Gson()
                                .fromJson(
                                    URLDecoder.decode(parameterState, "UTF-8"),
                                    Map::class.java
                                ) as Map<String, Any>?

                            if (jsonState != null) {
                                // redirect to webview
                                if (AppSettings.shouldUseWebview) {
                                    // In webview mode the parsed state is handed to
                                    // WebviewActivity.extraParams and this activity finishes
                                    // without logging in here.
                                    WebviewActivity.extraParams = jsonState

                                    appCompatActivity.finish()
                                } else {
                                    // handle deeplink directly
                                    viewModel.doLogin()

                                    // doLogin is called for any social type, but the Google helper
                                    // is called only when the state holds a string
                                    // "social_id_token" and "social_type" is "google".
                                    val socialId = jsonState["social_id_token"] as? String

                                    if (socialId != null &&
                                        jsonState["social_type"] == "google"
                                    ) {
                                        GoogleAuthHelper.instance.processLogin("google", socialId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun showMessage(message: String?) {
        // A null message shows an empty long toast.
        Toast.makeText(appCompatActivity, (message ?: ""), Toast.LENGTH_LONG).show()
    }

    /**
     * Only the immediate parent is checked; a StoreParentFragment further up does not count.
     */
    private fun isInsideStoreParent() = (parentFragment as? StoreParentFragment) != null
}
