/*
 * Restarts the app by sending a view intent to its launch deeplink, whose scheme and host come
 * from string resources.
 */
package com.caltarix.app.android.splash.pages

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.caltarix.domain.navigation.Page
import com.travellink.R

class RelaunchPage(private val activity: Activity) : Page<Void> {

    override fun navigate(arg: Void?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(launchDeeplink))
        // The new-task and clear-task flags discard the existing task, so the deeplink target
        // starts fresh.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("FORCE_REFRESH_ABS", true)

        activity.startActivity(intent)
    }

    private val launchDeeplink: String
        get() = activity.getString(R.string.deeplink_scheme_app_identifier) + "://" + activity.getString(R.string.deeplink_host_launch)
}
