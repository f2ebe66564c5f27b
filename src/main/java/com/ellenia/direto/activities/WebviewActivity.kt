/*
 * Hosts the web store in a WebView and connects it to native features. onCreate configures the
 * view, exposes WebAppInterface to page scripts as "android", installs a chrome client for
 * geolocation prompts and confirm dialogs, installs DeliveryWebViewClient for navigation, then
 * loads the "url" extra. The client keeps app-host URLs in the view, sends Google sign-in to an
 * external browser, hands Facebook OAuth to the native SDK and opens other links in other apps.
 * One-shot boolean flags carry state from one callback to a later lifecycle or page event and are
 * cleared when used. Logins from the page or Facebook end in loginCallback, which signs the user
 * in and reloads the page.
 */
package com.ellenia.direto.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope

import app.ui.handlers.JsResultClickListener
import app.text.TaggedObserver
import app.text.UiHelpers

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.repositories.socialLogin
import com.facebook.login.LoginManager
import com.google.gson.Gson

import java.net.URLDecoder
import java.net.URLEncoder

import kotlinx.coroutines.launch

import rx.Observable

import timber.log.Timber

import actions.ErrorActions

class WebviewActivity : ComponentActivity() {
    /**
     * Lazy because application is not attached while the activity object is being constructed.
     */
    val app by lazy { application as DeliveryApplication }
    private val userRepository by lazy { UserRepository() }

    /**
     * One instance serves both the Facebook callback registration and the forwarding in
     * onActivityResult, so both must use this same manager.
     */
    private val callbackManager by lazy { CallbackManager.Factory.create() }

    private lateinit var webView: WebView
    /**
     * Origin and callback are held from the page's geolocation prompt until the permission result
     * arrives with request code 500.
     */
    private var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Set when back navigation reloads the base URL and read in onPageFinished, so that page
     * starts with an empty history.
     */
    private var clearHistoryOnPageFinish: Boolean = false
    private var geolocationOrigin: String? = null
    /**
     * Only the first activity result after a Facebook OAuth link is forwarded to the SDK; other
     * results are not passed on.
     */
    private var awaitingFacebookResult: Boolean = false
    /**
     * Set when the sign-up modal close link is caught, so the page reached by goBack is reloaded
     * once it starts.
     */
    private var reloadOnPageStart: Boolean = false
    private var googleLoginPending: Boolean = false

    fun getWebView() = webView

    /**
     * Matches on scheme, host and port only, with the path ignored, against three bases:
     * AppSettings, the stored base URL and the stored Flutter endpoint. A base with no port parses
     * to -1, so the same host written with an explicit :443 does not match. A base that yields no
     * host never matches.
     */
    private fun isAppUrl(url: String?): Boolean {
        val page = url?.let { Uri.parse(it) } ?: return false
        val flutterUrl = AppPreferences.instance.preferences.getString("AppBaseFlutterUrlEndpoint", "https://app.shop.example") ?: "https://app.shop.example"
        return listOf(AppSettings.getBaseUrl(), AppPreferences.instance.baseUrl, flutterUrl).any {
            val base = Uri.parse(it)
            base.host != null && page.scheme.equals(base.scheme, ignoreCase = true) &&
                    page.host.equals(base.host, ignoreCase = true) && page.port == base.port
        }
    }

    /**
     * Methods of WebAppInterface run on a WebView background thread, so the check moves to the UI
     * thread before reading webView.url. The action is dropped silently when the current page is
     * not an app page.
     */
    private fun runOnAppPage(action: () -> Unit) {
        runOnUiThread {
            if (isAppUrl(webView.url)) action()
        }
    }

    /**
     * The flag is cleared before forwarding, so a second result reaches the SDK only after another
     * OAuth link sets it again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (awaitingFacebookResult) {
            awaitingFacebookResult = false
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back walks the WebView history first. With no history left, any page other than the base URL
     * jumps to the base with history cleared. Only at the base does the activity close.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack()
        else if (webView.url != AppSettings.getBaseUrl()) {
            clearHistoryOnPageFinish = true
            webView.loadUrl(AppSettings.getBaseUrl())
        }
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.generic_webview_fragment)
        webView = findViewById(R.id.webview)

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(false)
        webView.settings.setGeolocationEnabled(true)
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true

        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // Replaces the whole default user agent rather than appending to it.
        webView.settings.userAgentString = "Android-Web-View-$version"
        webView.addJavascriptInterface(WebAppInterface(), "android")

        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                this@WebviewActivity.geolocationOrigin = origin
                this@WebviewActivity.geolocationCallback = callback

                // Request code 500 ties this request to the matching branch in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this@WebviewActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    500
                )
            }

            override fun onJsConfirm(
                view: WebView, url: String, message: String, result: JsResult
            ): Boolean {
                // Returning true tells the WebView the app will complete the JsResult itself. The
                // dialog is not cancelable, so the result is settled only by one of the two
                // buttons.
                DialogBuilder(view.context, false)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, JsResultClickListener(result, 0))
                    .setNegativeButton(
                        R.string.cancel, JsResultClickListener(result, 1)
                    ).setCancelable(false).show()

                return true
            }
        }

        webView.webViewClient = DeliveryWebViewClient()

        val url = intent.getStringExtra("url")
        // Without a url extra the activity closes before any cookie or observer setup.
        if (url == null) {
            finish()
            return
        }

        webView.loadUrl(url)

        // An empty stored cookie is skipped. Otherwise it is set for the base URL under a name
        // built from the brand.
        AppPreferences.instance.getString("cookie", "").takeUnless { it.isEmpty() }?.let {
            CookieManager.getInstance().setCookie(AppSettings.getBaseUrl(), "dd${AppSettings.brandEncoded}=$it")
        }
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        AppSettings.colorLiveData.observe(this, TaggedObserver(this, 0))

        WebserviceHelper.fetchFirebaseToken()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            500 -> {
                // An empty grantResults array, as from an interrupted request, counts as denied.
                // false means the WebView does not remember the decision. The callback is cleared
                // so it is invoked at most once.
                val granted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
                geolocationCallback?.invoke(geolocationOrigin, granted, false)
                geolocationCallback = null
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs only when a Google prepare link was seen and extraParams, a companion field that
        // can be set from outside, holds social_type google. It posts a form body-less request of
        // "state=" plus the URL-encoded JSON to the base URL's Google login path.
        if (googleLoginPending && extraParams["social_type"] == "google") {
            googleLoginPending = false
            val state = Gson().toJson(extraParams).toString()
            val data = mapOf("state" to state).map { (key, value) ->
                "${URLEncoder.encode(key, "UTF-8")}=" +
                        URLEncoder.encode(value, "UTF-8")
            }.joinToString("&")
            webView.postUrl("${AppPreferences.instance.baseUrl}/google/login?$data", "".toByteArray())
        }
    }

    // a login made on the web page signs the app's user in too, then the page shows it
    private fun loginCallback(activity: WebviewActivity): (LoginResponse) -> Unit = { response ->
        val user = response.data?.user
        val token = response.data?.token
        if (user != null && token?.token != null && token.accessToken != null) {
            // Nothing happens unless the user, token.token and accessToken are all non-null. Runs
            // in lifecycleScope, so it stops with the activity, and the reload follows login in
            // the same coroutine.
            activity.lifecycleScope.launch {
                userRepository.login(user, token.token, token.accessToken)
                activity.getWebView().reload()
            }
        }
    }

    private fun facebookLoginCallback(activity: WebviewActivity) = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            activity.lifecycleScope.launch {
                // Each emitted result is collected, and failed ones, where getOrNull gives null,
                // are dropped without notice.
                userRepository.socialLogin("facebook", result.accessToken.token, result.accessToken.userId)
                    .collect { it.getOrNull()?.let(loginCallback(activity)) }
            }
        }

        // Cancelling the Facebook login does nothing, and errors are only logged.
        override fun onCancel() {}

        override fun onError(error: FacebookException) = Timber.e(error)
    }

    private inner class WebAppInterface {
        @JavascriptInterface
        fun login(email: String?, password: String?) {
            // Null credentials from the page are ignored.
            if (email == null || password == null) return

            runOnAppPage {
                userRepository.loginRequest(
                    email, password, loginCallback(this@WebviewActivity)
                )
            }
        }

        @JavascriptInterface
        fun loginFacebook(userId: String, email: String, token: String) {
            // A non-numeric id is ignored. The id is parsed and printed back, so "0042" is sent as
            // "42".
            val id = userId.toLongOrNull() ?: return
            val user = User(id = id, email = email)

            runOnAppPage {
                lifecycleScope.launch {
                    userRepository.socialLogin(
                        "facebook", token,
                        user.id.toString()
                    ).collect { it.getOrNull()?.let(loginCallback(this@WebviewActivity)) }
                }
            }
        }

        @JavascriptInterface
        fun copy(text: String) {
            runOnAppPage {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copiado", text)
                clipboard.setPrimaryClip(clip)
            }
        }

        @JavascriptInterface
        fun share(text: String) {
            runOnAppPage {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                }
                // A null chooser title leaves the system default heading.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }

    private inner class DeliveryWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Caught before the WebView loads it. The JSON in the state query parameter is decoded
            // and extended with brand, social type, hostname, optional store and app scheme. It is
            // then re-encoded and opened in another app at the base URL's Google prepare path.
            // Gson reads untyped numbers as Double, so a state field 1 goes out as 1.0.
            if (url.contains("/google/prepare")) {
                googleLoginPending = true
                extraParams = emptyMap()
                val stateParam = Uri.parse(url).getQueryParameter("state")

                val params = (Gson().fromJson(
                    URLDecoder.decode(stateParam, "UTF-8"), Map::class.java
                ) as Map<String, Any?>).toMutableMap().apply {
                    put("brand_encoded", AppSettings.brandEncoded)
                    put("social_type", "google")
                    put("hostname", "shop.example")
                    AppSettings.storeEncoded?.let {
                        put("store_encoded", it)
                    }
                    put("scheme", app.getString(R.string.app_scheme))
                }

                val state = Gson().toJson(params).toString()
                val data = mapOf("state" to state).map { (key, value) ->
                    "${URLEncoder.encode(key, "UTF-8")}=" +
                            URLEncoder.encode(value, "UTF-8")
                }.joinToString("&")

                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("${AppPreferences.instance.baseUrl}/google/prepare?$data"))
                )

                return true
            } else if (!url.contains(AppPreferences.instance.baseUrl) &&
                !url.contains(AppPreferences.instance.preferences.getString("AppBaseFlutterUrlEndpoint", "https://app.shop.example") ?: "https://app.shop.example")
            ) {
                // Reached only for URLs that contain neither the stored base URL nor the Flutter
                // endpoint. This is a substring test, unlike isAppUrl's host match, so a foreign
                // URL that carries the base URL in its query stays in the WebView.
                if (url.contains("/a/modal/sign-up/close")) {
                    getWebView().goBack()

                    reloadOnPageStart = true

                    return true
                }
                if (url.contains("facebook.com") && url.contains("oauth")) {
                    // Set before starting login so the SDK's activity result is forwarded in
                    // onActivityResult.
                    awaitingFacebookResult = true
                    LoginManager.getInstance().registerCallback(
                        callbackManager, facebookLoginCallback(this@WebviewActivity)
                    )
                    LoginManager.getInstance().logInWithReadPermissions(
                        this@WebviewActivity,
                        listOf("email")
                    )
                    return true
                }

                // Any other external link is opened by another Activity that handles URLs
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Returning true even when no app can open the link keeps the WebView on its
                // current page.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "No activity found to open URL")
                }
                return true
            } else {
                // false lets the WebView load app URLs itself.
                return false
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            if (clearHistoryOnPageFinish) {
                clearHistoryOnPageFinish = false
                // Cleared here rather than at loadUrl so that the new base page itself is the only
                // history entry left.
                webView.clearHistory()
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if (!isFinishing) Timber.d(Throwable(), "Webview received a SSL error")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            if (reloadOnPageStart) {
                reloadOnPageStart = false
                webView.reload()
            }

            // The query is stripped first. The exact base URL refreshes brand info and clears
            // store_encoded, while last_store_encoded is kept. A URL under the base takes its
            // first non-empty path segment as the store, so base plus "/s1/menu?x=1" stores s1 and
            // fetches its info.
            url?.split('?')?.firstOrNull()?.let {
                if (it == AppSettings.getBaseUrl()) {
                    val observable = app.webservices.brandInfo(AppSettings.brandEncoded, 0, 0, false, null, null)
                    (UiHelpers.applySchedulers(observable, observable) as Observable<*>)
                        .subscribe(ErrorActions.brandInfoNext, ErrorActions.brandInfoError)
                    AppPreferences.instance.putString("store_encoded", "")
                } else if (it.startsWith(AppSettings.getBaseUrl())) {
                    it.removePrefix(AppSettings.getBaseUrl()).split('/').firstOrNull {
                        it.isNotEmpty()
                    }?.let {
                        AppSettings.storeEncoded = it
                        AppPreferences.instance.putString("last_store_encoded", it)
                        AppPreferences.instance.putString("store_encoded", it)
                        val observable = app.webservices.storeInfo(AppSettings.brandEncoded, it)
                        (UiHelpers.applySchedulers(observable, observable) as Observable<*>)
                            .subscribe(ErrorActions.storeInfoNext, ErrorActions.storeInfoError)
                    }
                }
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Called off the UI thread for every request, including subresources, so any path
            // containing "/logout" triggers logout. The request is still passed to the default
            // handling, so the WebView loads it normally.
            if (request?.url?.path?.contains("/logout") == true) {
                userRepository.logout { }
            }

            return super.shouldInterceptRequest(view, request)
        }
    }

    companion object {
        /**
         * Lives on the class, so it outlives single activity instances. Google prepare resets it
         * to empty, and onResume reads it.
         */
        var extraParams: Map<String, Any> = emptyMap()
    }
}
