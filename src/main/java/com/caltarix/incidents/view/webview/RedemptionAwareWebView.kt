/*
 * Web view activity that finishes with RESULT_OK when the page reaches redemption URL fragments.
 * Link loads and history updates to a URL containing the exit fragment close it at once, while a
 * back press on a page containing the confirmation fragment closes it instead of going back.
 */
package com.caltarix.incidents.view.webview

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.caltarix.incidents.view.webview.RedemptionAwareWebView.RedemptionProtocolType.OTHER
import com.caltarix.incidents.view.webview.RedemptionAwareWebView.RedemptionProtocolType.REDEMPTION
import com.caltarix.incidents.view.webview.RedemptionAwareWebView.RedemptionProtocolType.REDEMPTION_BACK
import com.caltarix.ui.webview.ui.CustomWebViewClient
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

class RedemptionAwareWebView : CaltarixWebViewActivity() {

    /**
     * A back press before any page is loaded has no URL and gets the default back handling.
     */
    override fun onBackPressed() {
        val webViewUrl = webView.url
        if (webViewUrl != null && getProtocolType(webViewUrl) == REDEMPTION_BACK) {
            close()
        } else {
            super.onBackPressed()
        }
    }

    override fun initialiseWebListener(onDeeplinkAction: (String) -> Unit, onPageLoaded: (String) -> Unit) {
        webView.webViewClient = object : CustomWebViewClient(
            localizables,
            onDeeplinkAction,
            onPageLoaded
        ) {
            override fun shouldOverrideUrlLoading(view: WebView, webViewUrl: String?): Boolean {
                // A null URL goes straight to the default handling; the cast picks the String
                // overload of the super method.
                webViewUrl ?: return super.shouldOverrideUrlLoading(view, null as String?)
                // Returning true after close() keeps the web view from loading the exit URL
                // itself.
                return when (getProtocolType(webViewUrl)) {
                    REDEMPTION -> {
                        close()
                        true
                    }
                    else -> super.shouldOverrideUrlLoading(view, webViewUrl)
                }
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                // Also catches exit URLs that enter the history without passing through
                // shouldOverrideUrlLoading; the super call still runs after close().
                when (getProtocolType(url)) {
                    REDEMPTION -> close()
                    else -> Any()
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }

    internal fun getProtocolType(url: String): RedemptionProtocolType {
        return when {
            // The exit fragment is checked first, so a URL containing both fragments counts as
            // REDEMPTION.
            url.contains(REDEMPTION_PROTOCOL) ->
                REDEMPTION
            url.contains(REDEMPTION_BACK_BUTTON__PROTOCOL) ->
                REDEMPTION_BACK
            else ->
                OTHER
        }
    }

    internal fun close() {
        // The empty Intent carries no data; callers only see RESULT_OK before finish() closes the
        // activity.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    companion object {
        private const val REDEMPTION_PROTOCOL = "#openticket/exit"
        private const val REDEMPTION_BACK_BUTTON__PROTOCOL = "#openticket/confirmation"
    }

    enum class RedemptionProtocolType { REDEMPTION, REDEMPTION_BACK, OTHER }
}
