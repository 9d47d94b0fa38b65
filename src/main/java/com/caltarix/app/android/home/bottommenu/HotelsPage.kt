/*
 * Opens a hotels URL in the app's general web view, either alone or with the home screen beneath
 * it. buildIntent sets the hotels title, a screen tracking name, the hotels web view type and the
 * header-hiding cookie. Unlike HotelsAutoPage, it adds no SSO or visit cookies.
 */
package com.caltarix.app.android.home.bottommenu

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

class HotelsPage(
    private val context: Context,
    private val localizables: GetLocalizablesInteractor
) : DeepLinkPage<String> {
    /**
     * Passed as extra_cookie to the web view, the same value HotelsAutoPage sends.
     */
    private val HOTELSCOM_HIDE_HEADER_COOKIE = "inAppXp=1"

    private fun buildIntent(url: String): Intent {
        return Intent(context, CaltarixWebViewActivity::class.java).apply {
            putExtra("URL_web", url)
            putExtra("webViewTitle", localizables.getString("mainmenucelltitle_home_option_hotel"))
            putExtra("track_webview_screen_name", SCREEN_TRACKING_NAME)
            putExtra("webview_type", "webview_hotels")
            putExtra("extra_cookie", HOTELSCOM_HIDE_HEADER_COOKIE)
            putExtra("showHomeIcon", true)
            // Required because the context may be a non-Activity Context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun navigate(url: String) {
        context.startActivity(buildIntent(url))
    }

    /**
     * TaskStackBuilder starts home first, so Back from the hotels web view lands on home.
     */
    override fun navigateWithParentStack(url: String) {
        val intent = buildIntent(url)
        TaskStackBuilder.create(context)
            .addNextIntent(parent)
            .addNextIntent(intent)
            .startActivities()
    }

    private val parent: Intent
        get() = Intent(context, HomeContainerView::class.java)

    companion object {
        // Sent as track_webview_screen_name so the web view screen is tracked under this name.
        const val SCREEN_TRACKING_NAME = "/A_app/hotels/home_booking/"
    }
}
