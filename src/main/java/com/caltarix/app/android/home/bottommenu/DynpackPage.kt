/*
 * Opens the dynamic package booking site in the app's web view. navigate and
 * navigateWithParentStack both get the URL for the optional Search from GetDynPackUrlInteractor.
 * buildIntent then adds the title, web view type and home icon extras, and attaches SSO and visit
 * cookies when they are available. The parent-stack variant places the home screen beneath the web
 * view.
 */
package com.caltarix.app.android.home.bottommenu

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.data.net.controllers.TokenController
import com.caltarix.domain.bookingflow.interactor.GetDynPackUrlInteractor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.session.Visit
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity
import com.caltarix.visit.data.VisitRepository

class DynpackPage(
    private val context: Context,
    private val localizables: GetLocalizablesInteractor,
    private val sessionController: SessionController,
    private val tokenController: TokenController,
    private val visitRepository: VisitRepository,
    private val getDynPackUrlInteractor: GetDynPackUrlInteractor
) : DeepLinkPage<Search?> {
    /**
     * Cookies are attached after the base extras, so every launch path carries the same cookie
     * extras.
     */
    private fun buildIntent(url: String): Intent {
        val intent = Intent(context, CaltarixWebViewActivity::class.java).apply {
            putExtra("URL_web", url)
            putExtra("webViewTitle", localizables.getString(TITLE_KEY))
            putExtra("webview_type", WEBVIEW_DYNPACK)
            putExtra("showHomeIcon", true)
            // Needed because the injected Context need not be an Activity, and starting an
            // activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        addSsoCookie(intent)
        addVisitCookie(intent)
        return intent
    }

    private fun addVisitCookie(intent: Intent) {
        val visit = visitRepository.visitInfo
        // The cookie is skipped when the stored visit equals Visit.empty(), so only visit data
        // that has been filled in is sent as the viI cookie.
        if (visit != Visit.empty()) {
            intent.putExtra("EXTRA_VISIT_COOKIE", "viI=" + visit.visitInformation)
        }
    }

    private fun addSsoCookie(intent: Intent) {
        // The token cookie is attached only for logged-in sessions, so anonymous users get no
        // EXTRA_SSO_COOKIE extra at all.
        if (sessionController.isLoggedIn) {
            intent.putExtra(
                "EXTRA_SSO_COOKIE",
                "sso_token=" + tokenController.getToken() + "; Secure; max-age=26280000"
            )
        }
    }

    /**
     * A null search is passed straight to the interactor, which decides the URL for that case.
     */
    override fun navigate(search: Search?) {
        val url: String = getDynPackUrlInteractor.execute(search)
        context.startActivity(buildIntent(url))
    }

    override fun navigateWithParentStack(search: Search?) {
        val url: String = getDynPackUrlInteractor.execute(search)
        val intent = buildIntent(url)
        // Home is pushed below the web view, so Back from the web view lands on home.
        TaskStackBuilder.create(context)
            .addNextIntent(parent)
            .addNextIntent(intent)
            .startActivities()
    }

    private val parent: Intent
        private get() = Intent(context, HomeContainerView::class.java)

    companion object {
        private const val TITLE_KEY = "homeviewcontroller_dp_button"
        private const val WEBVIEW_DYNPACK = "webview_dynpack"
    }
}
