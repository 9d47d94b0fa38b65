/*
 * Web view screen that ends itself once the browser reaches an exit URL and reports RESULT_OK with
 * an empty Intent. The URL is checked both before it loads and whenever it enters the visited
 * history.
 */
package com.caltarix.ui.webview.ui

import android.app.Activity
import android.content.Intent
import android.webkit.WebView

internal class ClosableWebView : CaltarixWebViewActivity() {

    companion object {
        const val MATCH_EXTRA = "match_extra"
        const val DEFAULT_EXIT = "exit/"
        const val REQUEST_CODE = 200
    }

    override fun initialiseWebListener(
        onDeeplinkAction: (url: String) -> Unit,
        onPageLoaded: (url: String) -> Unit
    ) {
        webView.webViewClient = object : CustomWebViewClient(localizables, onDeeplinkAction, onPageLoaded) {
            // Returning true stops the exit page from loading; a null URL always goes to the
            // default handling.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return url?.let {
                    if (findExitMatch(it)) {
                        close()
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                } ?: super.shouldOverrideUrlLoading(view, url)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                if (findExitMatch(url)) {
                    close()
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }

    private fun close() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Suffix test against the MATCH_EXTRA value, or DEFAULT_EXIT when none is given: a URL ending
     * in exit/ matches, one with a trailing query does not.
     */
    private fun findExitMatch(url: String) = url.endsWith(intent.getStringExtra(MATCH_EXTRA) ?: DEFAULT_EXIT)
}
