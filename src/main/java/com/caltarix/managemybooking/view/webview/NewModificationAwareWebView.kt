/*
 * A web view activity for booking-modification pages that closes itself with RESULT_OK when the
 * page reaches an "exit" url, or when back is pressed on a "confirmation" url. getProtocolType
 * turns a url into one of three kinds. Back presses and the custom web view client both consult it
 * and call close, which sets the result and finishes.
 */
package com.caltarix.managemybooking.view.webview

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import com.caltarix.ui.webview.ui.CustomWebViewClient
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

class NewModificationAwareWebView : CaltarixWebViewActivity() {
    companion object {
        private const val CONFIRMATION_PROTOCOL = "confirmation"
        private const val EXIT_PROTOCOL = "exit"
    }

    override fun onBackPressed() {
        // Falls back to the default handling if the web view has not loaded any url yet.
        val url = webView.url
        // Only the confirmation page turns a back press into a successful close. On any other
        // page, back keeps its inherited behaviour.
        if (url != null && getProtocolType(url) == BookingModificationsProtocolType.CONFIRMATION) {
            close()
        } else {
            super@NewModificationAwareWebView.onBackPressed()
        }
    }

    override fun initialiseWebListener(onDeeplinkAction: (String) -> Unit, onPageLoaded: (String) -> Unit) {
        val localizables = localizables
        webView.webViewClient = object :
            CustomWebViewClient(localizables, onDeeplinkAction, onPageLoaded) {
            // An "exit" url is never loaded. Returning true consumes it after closing the
            // activity, and every other url goes to the inherited client logic.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url == null) {
                    return super.shouldOverrideUrlLoading(view, null as String?)
                }
                return when (getProtocolType(url)) {
                    BookingModificationsProtocolType.EXIT -> {
                        close()
                        true
                    }
                    else -> super.shouldOverrideUrlLoading(view, url)
                }
            }

            // History updates are also checked, because they report navigations that the loading
            // hook above may not see. Close runs before the inherited handler, which is still
            // called.
            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                when (getProtocolType(url)) {
                    BookingModificationsProtocolType.EXIT -> close()
                    else -> {}
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }

    // The protocol is taken from the last path segment of the url
    @VisibleForTesting
    internal fun getProtocolType(url: String): BookingModificationsProtocolType {
        // Example: "a/b/confirmation/" loses its trailing slash and yields "confirmation", giving
        // CONFIRMATION. The match is exact and case-sensitive, so "Exit" gives OTHER.
        val lastUrlSegment = url.removeSuffix("/").substringAfterLast("/")
        return when {
            lastUrlSegment == EXIT_PROTOCOL -> BookingModificationsProtocolType.EXIT
            lastUrlSegment == CONFIRMATION_PROTOCOL -> BookingModificationsProtocolType.CONFIRMATION
            else -> BookingModificationsProtocolType.OTHER
        }
    }

    @VisibleForTesting
    internal fun close() {
        // An empty Intent goes with RESULT_OK, so the caller learns only that the flow ended, and
        // gets no data.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    enum class BookingModificationsProtocolType {
        EXIT, CONFIRMATION, OTHER
    }
}
