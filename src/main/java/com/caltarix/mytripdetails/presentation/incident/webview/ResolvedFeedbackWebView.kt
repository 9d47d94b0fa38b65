/*
 * A web view activity that ends itself once the page reaches the survey-finished anchor. It
 * installs a client derived from CustomWebViewClient, built from the base activity's web view,
 * localizables and callbacks. The client checks for the anchor both when a URL load is intercepted
 * and when the visited history updates.
 */
package com.caltarix.mytripdetails.presentation.incident.webview

import android.webkit.WebView

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.webview.ui.CustomWebViewClient
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

class ResolvedFeedbackWebView : CaltarixWebViewActivity() {

    companion object {
        const val EXIT_ANCHOR = "#survey-finished"
    }

    override fun initialiseWebListener(
        onDeeplinkAction: (String) -> Unit,
        onPageLoaded: (String) -> Unit
    ) {
        val webView: WebView = this.webView
        val localizables: GetLocalizablesInterface = this.localizables
        webView.webViewClient = object : CustomWebViewClient(localizables, onDeeplinkAction, onPageLoaded) {

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean =
                url?.let {
                    // After finish, returning true marks the load as handled, so the anchored page
                    // is not loaded. A null URL goes to the base handling.
                    if (url.contains(EXIT_ANCHOR)) {
                        finish()
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                } ?: super.shouldOverrideUrlLoading(view, url)

            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                // History updates can report URLs that never pass through the interception above,
                // so the anchor is checked here as well. The base call still runs after finish.
                if (url.contains(EXIT_ANCHOR)) {
                    finish()
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }
}
