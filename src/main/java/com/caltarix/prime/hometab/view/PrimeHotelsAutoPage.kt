/*
 * Opens the hotels page in an in-app web view, as an AutoPage whose parameter is the URL to load.
 * setParams must be called before navigate. url is lateinit, so reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.caltarix.prime.hometab.view

import android.content.Context
import android.content.Intent
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.ui.navigation.WebViewClassInterface

class PrimeHotelsAutoPage(
    private val context: Context,
    private val localizablesInteractor: GetLocalizablesInterface,
    private val webViewClassInterface: WebViewClassInterface,
) : AutoPage<String> {

    private val HOTELSCOM_HIDE_HEADER_COOKIE = "inAppXp=1"
    private lateinit var url: String

    companion object {
        const val HOTELS_TITLE = "mainmenucelltitle_home_option_hotel"
    }

    override fun setParams(params: String) {
        url = params
    }

    override fun navigate() {
        // The activity class to start comes from webViewClassInterface. The title is the localized
        // string for the HOTELS_TITLE key.
        val intent = Intent(context, webViewClassInterface.getWebViewClass()).apply {
            putExtra("URL_web", url)
            putExtra(
                "webViewTitle",
                localizablesInteractor.getString(HOTELS_TITLE)
            )
            putExtra("webview_type", "webview_hotels")
            putExtra("showHomeIcon", true)
            putExtra("extra_cookie", HOTELSCOM_HIDE_HEADER_COOKIE)
            putExtra("EXTRA_PRIME_HOTELS", true)
            // context need not be an Activity, and starting an activity from a non-activity
            // context requires this flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
