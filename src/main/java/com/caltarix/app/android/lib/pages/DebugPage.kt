/*
 * Navigation page that starts the debug activity from the given activity and takes no model.
 */
package com.caltarix.app.android.lib.pages

import android.app.Activity
import android.content.Intent

import com.caltarix.app.android.lib.activities.DebugActivity
import com.caltarix.domain.navigation.Page

class DebugPage(val activity: Activity) : Page<Void> {

    private fun buildIntent() : Intent =
        Intent(activity, DebugActivity::class.java).apply {
            // If DebugActivity is already in the task, the activities above it are finished
            // instead of piling up another copy on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

    override fun navigate(model: Void?) {
        buildIntent().also {
            activity.startActivity(it)
        }
    }
}
