/*
 * Opens the manage-booking URL in CaltarixWebViewActivity as a new task, with back navigation and
 * the home icon turned off through extras. setParams must run before navigate, because navigate
 * reads the url it stored.
 */
package com.caltarix.app.android.myaccount.pages

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

import com.caltarix.domain.navigation.AutoPage
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

class ManageMyBookingWebViewPage(private val context: Context) : AutoPage<String> {
    private var url: String? = null

    override fun setParams(params: String) {
        url = params
    }

    override fun navigate() {
        Intent(context, CaltarixWebViewActivity::class.java).apply {
            putExtra(URL_WEB, url)
            putExtra(EXTRA_CAN_NAVIGATE_BACK, false)
            putExtra(EXTRA_SHOW_HOME_ICON, false)
            // The new-task flag is needed because the Context may not be an activity.
            flags = FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }

    companion object {
        internal const val URL_WEB = "URL_web"
        private const val EXTRA_CAN_NAVIGATE_BACK = "EXTRA_CAN_NAVIGATE_BACK"
        private const val EXTRA_SHOW_HOME_ICON = "showHomeIcon"
    }
}
