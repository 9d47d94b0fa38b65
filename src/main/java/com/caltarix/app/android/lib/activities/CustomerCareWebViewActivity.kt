/*
 * Customer-care web view screen that supplies its URL, title, layout and web view id to the
 * WebViewActivity base through overridden hooks. It also adds a chatbot entry widget fed with the
 * booking data. newInstance builds the launching intent from a parameter map.
 */
package com.caltarix.app.android.lib.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caltarix.app.android.lib.R
import com.caltarix.chatbot.view.ChatBotEntryWidget
import com.caltarix.ui.webview.presentation.CaltarixWebPresenter
import com.caltarix.ui.webview.ui.WebViewActivity

class CustomerCareWebViewActivity : WebViewActivity() {

    override fun getExtrasFromIntent(): Bundle? {
        return intent.extras
    }

    override fun populateActionBarTitle(): String? {
        // The title falls back to app_name when no title extra is present, and newInstance never
        // sets one.
        return extras?.getString("webViewTitle", getString(R.string.app_name))
    }

    override fun getUrl(): String? {
        return extras?.getString("URL_web")
    }

    override fun getCaltarixWebPresenterView(): CaltarixWebPresenter.View {
        return this
    }

    override fun getWebViewId(): Int {
        return R.id.webView
    }

    override fun contentView(): Int {
        return R.layout.activity_webview_care
    }

    override fun isHomeEnabled(): Boolean {
        return true
    }

    override fun shouldShowHomeIcon(): Boolean {
        return !(extras?.containsKey("showHomeIcon") == true || extras?.getBoolean("showHomeIcon") == true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the value is in place while the base creation runs.
        shouldShowLoading = true
        super.onCreate(savedInstanceState)

        // A missing booking id or email reaches the widget as an empty string.
        findViewById<ChatBotEntryWidget>(R.id.btChatbot).setBookingData(
            extras?.getString("BOOKING_ID").orEmpty(),
            extras?.getString("email").orEmpty()
        )
    }

    companion object {
        /**
         *
         * Creates the intent to access the CustomerCareWebViewActivity
         *
         * @param activity activity which is reading params
         * @param params params which is receiving the activity
         * @return the intent
         */
        fun newInstance(activity: Activity, params: Map<String, String?>): Intent =
            Intent(activity, CustomerCareWebViewActivity::class.java).apply {
                // Only these three entries of params are copied, and a missing key puts a null
                // extra.
                putExtra("URL_web", params["URL_web"])
                putExtra("BOOKING_ID", params["BOOKING_ID"])
                putExtra("email", params["email"])
            }
    }
}
