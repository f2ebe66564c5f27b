/*
 * Shows a web page whose address comes from the "url" fragment argument, and switches between that
 * page and a connection issue view when the main frame fails to load. onCreate restores the
 * Icepick @State fields and reads the url. onCreateView inflates the layout and reapplies the
 * restored error state. onViewCreated then calls initUI, which loads the page and installs the
 * clients. The inner DeliveryWebViewClient turns load errors into updateErrorState(true), tracks
 * whether a page is loading and sends link taps to other activities.
 */
package com.ellenia.direto.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.ui.handlers.FragmentActionRunnable
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.JsResultClickListener
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.DeliveryFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import icepick.Icepick
import icepick.State
import timber.log.Timber

open class GenericWebViewFragment : DeliveryFragment() {

  var webView: WebView? = null
  private var url: String? = null
  /**
   * Starts as the ViewStub from the layout and is replaced by the inflated view on the first
   * error, so later errors only toggle visibility.
   */
  var connectionIssueView: View? = null
  /**
   * Stays null until the stub is inflated on the first error.
   */
  private var closeButton: View? = null
  private var webViewClient = DeliveryWebViewClient()
  @JvmField
  @State
  var hasError = false
  @JvmField
  @State
  var urlBeforeRetry: String = ""

  /**
   * Posted 300 ms after every page start, and removed when a main-frame error is handled.
   */
  private val retryRunnable = FragmentActionRunnable(this, 1)


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = inflater.inflate(R.layout.generic_webview_fragment, container, false)
    webView = binding?.findViewById(R.id.webview)
    connectionIssueView = binding?.findViewById(R.id.connection_issue)
    // onCreate runs before this, so a hasError restored by Icepick shows the error view again
    // after recreation.
    updateErrorState(hasError)
    return binding
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Icepick.restoreInstanceState(this, savedInstanceState)
    if (arguments != null && requireArguments().containsKey("url")) {
      url = requireArguments().getString("url")
    }
  }


  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    Icepick.saveInstanceState(this, outState)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUI()
  }


  open fun initUI() {
    // A freshly inflated web view has no url, so the page loads here; a null or empty url loads
    // nothing, but the settings and clients are still applied.
    if (url != webView?.url) {
      if (!url.isNullOrEmpty()) {
        val pageUrl = url ?: return
        webView?.loadUrl(pageUrl)
        Timber.d("Webview URL - %s", url)
      }
    }

    webView?.settings?.apply {
      setJavaScriptEnabled(true)
      setSupportZoom(false)
      setGeolocationEnabled(true)
      setDatabaseEnabled(true)
      setDomStorageEnabled(true)
    }

    webView?.webChromeClient = object : WebChromeClient() {

      // Returning true tells the WebView the app handles the confirm; the dialog cannot be
      // cancelled, so the JsResult is only resolved through one of its two buttons.
      override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val builder = DialogBuilder(view.context, false)
          .setMessageText(message)
          .setPositiveButton(R.string.ok, JsResultClickListener(result, 0))
          .setNegativeOption(R.string.cancel, JsResultClickListener(result, 1))
        builder.setCancelable(false)
        builder.show()
        return true
      }

    }
    webView?.webViewClient = webViewClient
  }


  fun updateErrorState(hasError: Boolean) {

    this.hasError = hasError

    if (hasError) {
      // This is true only on the first error; after inflation the field holds the real view.
      if (connectionIssueView is ViewStub) {
        connectionIssueView = (connectionIssueView as ViewStub).inflate()
        closeButton = connectionIssueView?.findViewById(R.id.close_button)
      }
      connectionIssueView?.visibility = View.VISIBLE
      webView?.visibility = View.GONE
      // The listener is set again on every error call, which is harmless because it replaces the
      // previous one.
      closeButton?.setOnClickListener(FragmentClickListener(this, 6))
    } else {
      if (connectionIssueView?.visibility == View.VISIBLE) {
        connectionIssueView?.visibility = View.GONE
      }
      webView?.visibility = View.VISIBLE
    }

  }


  inner class DeliveryWebViewClient : WebViewClient() {
    /**
     * True from onPageStarted until onPageFinished, so URL changes during a load stay inside the
     * web view.
     */
    var loading :Boolean = false

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
      // From API 23 only main-frame failures count, so a failed image or script does not hide the
      // page.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame) {
        handleError(error.errorCode)
      }
    }


    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
      // This older overload acts only below API 23, so each API level has exactly one of the two
      // paths calling handleError.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        handleError(errorCode)
      }
    }


    fun handleError(errorCode: Int) {
      // Too many requests is only logged, the error state is not shown for it.
      if (errorCode == ERROR_TOO_MANY_REQUESTS) {
        Timber.e(Throwable(), "Too many requests")
        return
      }
      // Cancels the pending runnable from onPageStarted before switching to the error view.
      webView?.removeCallbacks(retryRunnable)
      updateErrorState(true)
    }


    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
      // Any SSL error closes the hosting activity after a toast; this is skipped when the activity
      // is missing or already finishing.
      if (activity != null && !requireActivity().isFinishing) {
        Timber.d(Throwable(), "Webview received a SSL error")
        Toast.makeText(activity, requireActivity().getString(R.string.generic_error), Toast.LENGTH_LONG).show()
        requireActivity().finish()
      }
    }


    /**
     * When idle, a link containing "surveys" opens a new web view screen titled with
     * customer_survey, and any other link goes to an external ACTION_VIEW handler; returning true
     * stops this web view from navigating.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      if (!loading) {
        if (url.contains("surveys")) {
          val context = context
          if (context != null && activity != null) {
            requireActivity().startActivity(
              IntentsFactory.webViewIntent(context, url, DeliveryApplication.instance.getString(R.string.customer_survey)))
          }
        } else {
            try {
              activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
              Timber.e(e, "No activity found to open URL")
            }
        }
        return true
      }
      return false
    }


    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      loading = true
      // check for NPS rating of 10
      if ((url ?: "").matches(".*/surveys/.*grade=10.*".toRegex())) {
        AppPreferences.instance.putLong("gave_good_nps_rating", System.currentTimeMillis())
      }
      // This is posted on every page start, including redirects, so several posts can be pending
      // at once.
      webView?.postDelayed(retryRunnable, 300L)
    }


    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      loading = false
    }

  }

}
