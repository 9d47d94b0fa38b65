/*
 * Turns localization keys into the texts and OK action of a permission dialog. configure must run
 * before the OK listener fires, because the listener reads activity and permissionId, which are
 * lateinit. map reads shouldNavigateToSettings to pick the OK label. The listener reads the flag
 * again only when tapped. So a configure call between map and the tap can leave the label and the
 * action out of step.
 */
package com.caltarix.app.android.view.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration

class PermissionsDialogUiMapper(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val configuration: Configuration
) {
    private lateinit var activity: Activity
    private lateinit var permissionId: String
    /**
     * Stays -1 until configure sets a real request code.
     */
    private var permissionRequestCode: Int = -1
    private var shouldNavigateToSettings: Boolean = false

    fun map(titleKey: String?, messageKey: String): PermissionsDialogUiModel {

        // A null titleKey falls back to the brand name instead of a localized title.
        val title = titleKey?.let { getLocalizablesInterface.getString(it) } ?: configuration.brand
        // The brand is passed along with the message key to the localization lookup.
        val message = getLocalizablesInterface.getString(messageKey, configuration.brand)
        val okButton = getLocalizablesInterface.getString(getOkButtonKey())
        val cancelButton = getLocalizablesInterface.getString("common_cancel")

        return PermissionsDialogUiModel(
            title = title,
            message = message,
            okButton = okButton,
            cancelButton = cancelButton,
            okListener = getOkActionListener()
        )
    }

    /**
     * When the user has to grant the permission by hand, the button names the settings action
     * instead of plain OK.
     */
    private fun getOkButtonKey(): String =
        if (shouldNavigateToSettings) "alert_notifications_settings" else "common_ok"

    private fun getOkActionListener(): DialogHelper.ActionInterface =
        DialogHelper.ActionInterface {
            // This branch is chosen at tap time. It either sends the user to system settings or
            // asks the system to show its own permission prompt.
            if (shouldNavigateToSettings) {
                navigateToSettings()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(permissionId),
                    permissionRequestCode
                )
            }
        }

    private fun navigateToSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI built from this app's own package name makes the settings screen open
            // on this app's details page.
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }

    /**
     * Stores the state that the label and the OK listener read. It must be called before the
     * listener runs, or the lateinit fields throw.
     */
    @SuppressWarnings("LongParameterList")
    fun configure(
        activity: Activity,
        permissionId: String,
        permissionRequestCode: Int,
        shouldNavigateToSettings: Boolean
    ) {
        this.activity = activity
        this.permissionId = permissionId
        this.permissionRequestCode = permissionRequestCode
        this.shouldNavigateToSettings = shouldNavigateToSettings
    }
}
