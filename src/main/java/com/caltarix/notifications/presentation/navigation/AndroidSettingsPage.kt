package com.caltarix.notifications.presentation.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.caltarix.domain.navigation.Page

/**
 * Opens the system settings where the user switches the app's notifications on or off: the app's
 * notification settings from Android 8, the app details screen before it.
 */
class AndroidSettingsPage(private val context: Context) : Page<Unit> {

    override fun navigate(params: Unit?) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // The context may be a non-activity one, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
