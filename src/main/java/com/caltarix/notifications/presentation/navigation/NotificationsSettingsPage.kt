/*
 * Opens the notifications settings activity from any Context, as an AutoPage that takes no
 * parameters, so setParams has nothing to store.
 */
package com.caltarix.notifications.presentation.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.notifications.presentation.views.NotificationsSettingsView

class NotificationsSettingsPage(private val context: Context) : AutoPage<Unit> {

    override fun setParams(params: Unit) { }

    override fun navigate() {
        context.startActivity(
            Intent(context, NotificationsSettingsView::class.java).apply {
                // Needed because the context may not be an Activity, and Android refuses to start
                // an activity from a non-Activity context without a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }
}
