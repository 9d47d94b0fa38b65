package com.caltarix.app.android.splash.pages

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.caltarix.domain.navigation.Page

class GooglePlayStorePage(
    private val activity: Activity
) : Page<Void?> {

    override fun navigate(arg: Void?) {
        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        // Starts the intent only when some activity can resolve it. Otherwise navigate does
        // nothing rather than throw ActivityNotFoundException.
        if (isDestinationAvailable(intent)) {
            activity.startActivity(intent)
        }
    }

    private fun isDestinationAvailable(intent: Intent): Boolean {
        return !activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()
    }
}
