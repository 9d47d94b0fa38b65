package com.caltarix.data.helpers

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher

/**
 * Asks for runtime permissions, showing the explanation (a CMS key) first where needed. Returns
 * whether the permissions are already granted.
 */
interface PermissionsHelperInterface {

    fun askForPermissionIfNeeded(
        context: Activity,
        explanationMessageOneCMSKey: String,
        requestCode: Int,
        vararg permissions: String
    ): Boolean

    fun askForPermissionIfNeeded(
        context: Activity,
        explanationMessageOneCMSKey: String,
        dismissOnClick: () -> Unit,
        requestPermissionLauncher: ActivityResultLauncher<String>,
        permission: String
    ): Boolean
}
