/*
 * Opens a standard web view screen for an OpenUrlModel, either directly or on top of the home
 * screen so that going back leads there. Parameters come either as navigate's argument or are
 * stored by setParams for the argument-less navigate. Both routes build the same intent.
 */
package com.caltarix.app.android.lib.activities

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.deeplinks.OpenUrlModel
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

class StandardWebViewPage(
    private val context: Context,
    private val localizables: GetLocalizablesInteractor,
    private val showHomeButton: Boolean
) : DeepLinkPage<OpenUrlModel>, AutoPage<OpenUrlModel> {

    /**
     * Read by the argument-less navigate until setParams replaces it.
     */
    private var data: OpenUrlModel = OpenUrlModel(null)

    override fun navigate(data: OpenUrlModel) {
        with(buildIntent(data)) {
            context.startActivity(this)
        }
    }

    override fun navigateWithParentStack(data: OpenUrlModel) {
        with(buildIntent(data)) {
            // Home goes below the web view in the new back stack, so leaving the page lands on the
            // home screen.
            TaskStackBuilder
                .create(context)
                .addNextIntent(getParent())
                .addNextIntent(this)
                .startActivities()
        }
    }

    override fun setParams(params: OpenUrlModel) {
        data = params
    }

    override fun navigate() {
        navigate(data)
    }

    private fun buildIntent(data: OpenUrlModel): Intent {
        // Null fields fall back as follows: the title to the app_name localizable, the URL to
        // about:blank, and back navigation to disabled.
        val title = data.title ?: localizables.getString(TITLE_KEY)
        val url = data.url ?: DEFAULT_URL
        val backEnabled = data.isBackEnabled ?: false

        return Intent(context, CaltarixWebViewActivity::class.java).apply {
            putExtra("URL_web", url)
            putExtra("webViewTitle", title)
            putExtra("webview_type", WEBVIEW_STANDARD)
            putExtra("showHomeIcon", showHomeButton)
            putExtra("EXTRA_CAN_NAVIGATE_BACK", backEnabled)
            // context is not known to be an Activity, and starting an activity from a non-Activity
            // context requires this flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private fun getParent(): Intent {
        return Intent(context, HomeContainerView::class.java)
    }

    companion object {
        private const val WEBVIEW_STANDARD = "webview_standard"
        private const val DEFAULT_URL = "about:blank"
        private const val TITLE_KEY = "app_name"
    }
}
