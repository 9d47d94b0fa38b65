/*
 * Opens the shared web view screen on the URL it is given. The screen is titled with the localized
 * "qa_mode" text and shows the home icon.
 */
package com.caltarix.app.android.home.debugoptions.page

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

class QAModeWebViewPage(val context: Context, val localizables: GetLocalizablesInteractor) : Page<String> {
    override fun navigate(data: String) {
        val intent = Intent(context, CaltarixWebViewActivity::class.java).apply {
            putExtra("URL_web", data)
            putExtra("webViewTitle", localizables.getString("qa_mode"))
            putExtra("showHomeIcon", true)
            // Android requires this flag to start an activity from a context that may not be an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
