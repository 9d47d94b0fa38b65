/*
 * Hosts the check-in funnel in a web view and closes when a URL marks an exit, or when the user
 * taps home or the close menu item. Each URL is classified into a WebViewExits value in both
 * shouldOverrideUrlLoading and doUpdateVisitedHistory. Any value other than NONE finishes the
 * screen with RESULT_OK and that value stored under EXIT_EXTRA.
 */
package com.caltarix.ui.webview.ui

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import com.caltarix.ui.R

class NewCheckInFunnelWebViewActivity : CaltarixWebViewActivity() {

    /**
     * Outcome of the funnel; NONE means the URL is not an exit and keeps the screen open.
     */
    enum class WebViewExits {
        SUCCESS,
        FAIL,
        EARLY,
        NONE;

        val isAnExit
            get() = this != NONE

        /**
         * Fixed string code for each outcome; for example FAIL yields exit_failure.
         */
        fun result(): String = when (this) {
            SUCCESS -> "exit_success"
            FAIL -> "exit_failure"
            EARLY -> "exit_early"
            NONE -> "none"
        }
    }

    companion object {
        const val MATCH_EXTRA = "match_extra"
        const val EXIT_EXTRA = "exit"
        const val DEFAULT_EXIT = "exit/"
    }

    override fun initialiseWebListener(
        onDeeplinkAction: (url: String) -> Unit,
        onPageLoaded: (url: String) -> Unit
    ) {
        webView.webViewClient = object : CustomWebViewClient(localizables, onDeeplinkAction, onPageLoaded) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return url?.let {
                    val webViewExits = findExitMatchesUrl(url)
                    if (webViewExits.isAnExit) {
                        close(webViewExits)
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                } ?: super.shouldOverrideUrlLoading(view, url)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                findExitMatchesUrl(url).also { if (it.isAnExit) close(it) }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        inflateCiMfMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun inflateCiMfMenu(menu: Menu) = menuInflater.inflate(R.menu.menu_close_cimf, menu)

    /**
     * Both the home button and the close item count as an early exit; the super call still runs
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finishCiMfFlow()
            R.id.menu_cimf_close -> finishCiMfFlow()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun finishCiMfFlow() {
        close(WebViewExits.EARLY)
    }

    /**
     * The enum goes into the result Intent as a Serializable extra, so the caller reads it back
     * under EXIT_EXTRA.
     */
    private fun close(webViewExits: WebViewExits) {
        val intent = Intent().apply {
            putExtra(EXIT_EXTRA, webViewExits)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Checks success, then error, then early, and the first hit wins. Each pattern comes from an
     * intent extra keyed by the default pattern itself, else that default. Example: with no
     * extras, /app/exit/error?id=1 contains /exit/error and gives FAIL.
     */
    private fun findExitMatchesUrl(url: String): WebViewExits = when {
        url.contains(intent.getStringExtra(EXIT_SUCCESS_URL) ?: EXIT_SUCCESS_URL) -> WebViewExits.SUCCESS
        url.contains(intent.getStringExtra(EXIT_ERROR_URL) ?: EXIT_ERROR_URL) -> WebViewExits.FAIL
        url.contains(intent.getStringExtra(EARLY_EXIT_URL) ?: EARLY_EXIT_URL) -> WebViewExits.EARLY
        else -> WebViewExits.NONE
    }
}
