/*
 * Opens a hotels URL in the web view variant that has a close behaviour, working as an auto page:
 * setParams stores the URL and navigate launches it later. The intent carries the hotels title,
 * the web view type, the header-hiding cookie, the default menu flag and the HOTELS close
 * behaviour. It also carries SSO and visit cookies when they are available.
 */
package com.caltarix.app.android.home.bottommenu

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.session.Visit
import com.caltarix.domain.login.TokenControllerInterface
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType
import com.caltarix.ui.webview.ui.WebViewActivityWithCloseBehaviour
import com.caltarix.visit.data.VisitRepository

class HotelsAutoPage(
    private val activity: Activity,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val sessionController: SessionController,
    private val tokenController: TokenControllerInterface,
    private val visitRepository: VisitRepository

) : AutoPage<String> {

    /**
     * Sent as extra_cookie to the web view, as HotelsPage does: it hides the hotels site's header.
     */
    private val HOTELSCOM_HIDE_HEADER_COOKIE = "inAppXp=1"

    /**
     * navigate reads this, so setParams must run first or the lateinit access throws.
     */
    private lateinit var url: String
    override fun setParams(params: String) {
        url = params
    }

    override fun navigate() {
        // Unlike HotelsPage, this adds default_menu and close_behaviour extras and sends no screen
        // tracking name.
        val intent = Intent(activity, WebViewActivityWithCloseBehaviour::class.java).apply {
            putExtra("URL_web", url)
            putExtra("webViewTitle", localizablesInteractor.getString("mainmenucelltitle_home_option_hotel"))
            putExtra("webview_type", "webview_hotels")
            putExtra("showHomeIcon", true)
            putExtra("extra_cookie", HOTELSCOM_HIDE_HEADER_COOKIE)
            putExtra("default_menu", true)
            putExtra("close_behaviour", CloseBehaviourType.HOTELS)
        }
        addSsoCookie(intent)
        addVisitCookie(intent)
        // The flag is added after the cookie extras and before the start. Extra order has no
        // effect on the launched intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    private fun addSsoCookie(intent: Intent) {
        // Only logged-in sessions get the sso_token cookie extra.
        if (sessionController.isLoggedIn) {
            intent.putExtra(
                "EXTRA_SSO_COOKIE",
                "sso_token=" + tokenController.getToken() + "; Secure; max-age= 26280000"
            )
        }
    }

    private fun addVisitCookie(intent: Intent) {
        val visit = visitRepository.visitInfo
        // Skipped when the visit equals Visit.empty(), so no empty visit cookie is sent.
        if (visit != Visit.empty()) {
            intent.putExtra("EXTRA_VISIT_COOKIE", "viI=" + visit.visitInformation)
        }
    }
}
