/*
 * Runs pages and scripts in a WebView that is never attached to a layout here, and turns the
 * page's reply into a ResumeDataRequest for the caller. init must run first: it creates the
 * presenter and a JavaScript-enabled WebView that exposes a PSD2WebApp bridge under the name
 * Android and keeps every navigation inside itself. loadJavascript marks the page as running on
 * Android and then runs the given script. The page answers through postMessage, and onInterceptUrl
 * reports an error only if no message came first.
 */
package com.caltarix.app.android.bookingflow.view

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest
import com.caltarix.presentation.bookingflow.payment.HiddenWebViewPresenter

class HiddenWebView(
    val context: Context,
    val callbacks: HiddenWebviewCallbacks
) : PSD2WebApp.Callback, HiddenWebViewPresenter.View {

    private lateinit var webView: WebView
    private lateinit var presenter: HiddenWebViewPresenter
    /**
     * Set once postMessage runs and never cleared, so a later intercept does not send a second
     * callback, this time an error.
     */
    private var callbackWasTriggered = false

    fun init() {
        presenter = context.getDependencyInjector().provideHiddenWebViewPresenter(this)
        webView = WebView(context).apply {
            addJavascriptInterface(PSD2WebApp(this@HiddenWebView), JAVASCRIPT_ANDROID)
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Loading the URL in the same view and returning true keeps navigation in this
                // WebView instead of handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    Log.i("onPageFinished: ", url)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Log.i("onPageStarted: ", url)
                    // Every page start is passed to the presenter, which can answer by calling
                    // onInterceptUrl.
                    presenter.shouldInterceptUrlAndCloseHiddenWebView(url)
                }
            }
        }
    }

    fun loadJavascript(url: String) {
        // Two javascript: loads run in order: the first defines window.Caltarix with isAndroid set
        // to true, so the script passed as url can read it.
        webView.loadUrl(JAVASCRIPT_TAG + CALTARIX_ANDROID_JAVASCRIPT_INTERFACE)
        val javascriptToEvaluate = JAVASCRIPT_TAG + url
        webView.loadUrl(javascriptToEvaluate)
    }

    override fun postMessage(json: String?) {
        Log.i("Json response: ", json)
        callbackWasTriggered = true
        try {
            // A null json throws at the !! operator and, like a mapping failure, is caught and
            // reported as an error with a fresh ResumeDataRequest.
            val resumeDataRequest = presenter.mapJsonToResumeAdditionalParameters(json!!)
            callbacks.onSuccessHiddenWebview(resumeDataRequest)
        } catch (e: Exception) {
            callbacks.onErrorHiddenWebview(ResumeDataRequest())
        }
    }

    override fun onInterceptUrl() {
        if (!callbackWasTriggered) {
            callbacks.onErrorHiddenWebview(ResumeDataRequest())
        }
    }

    interface HiddenWebviewCallbacks {
        fun onSuccessHiddenWebview(resumeDataRequest: ResumeDataRequest)
        fun onErrorHiddenWebview(resumeDataRequest: ResumeDataRequest)
    }

    companion object {

        const val JAVASCRIPT_ANDROID = "Android"
        private const val JAVASCRIPT_TAG = "javascript:"
        private const val CALTARIX_ANDROID_JAVASCRIPT_INTERFACE = "window.Caltarix = {}; window.Caltarix.isAndroid = true;"
    }
}
