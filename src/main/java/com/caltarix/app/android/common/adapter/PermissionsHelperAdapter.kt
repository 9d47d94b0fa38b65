/*
 * Adapts the app's PermissionsHelper to the data layer's PermissionsHelperInterface, forwarding
 * both permission-request variants with their arguments and returning the helper's Boolean
 * unchanged.
 */
package com.caltarix.app.android.common.adapter

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import com.caltarix.app.android.view.helpers.PermissionsHelper
import com.caltarix.data.helpers.PermissionsHelperInterface

class PermissionsHelperAdapter(
    val permissionsHelper: PermissionsHelper
) : PermissionsHelperInterface {

    /**
     * Request-code variant: any number of permissions is spread back into the helper's vararg.
     */
    override fun askForPermissionIfNeeded(
        context: Activity,
        explanationMessageOneCMSKey: String,
        requestCode: Int,
        vararg permissions: String
    ): Boolean {
        return permissionsHelper.askForPermissionIfNeeded(
            context,
            explanationMessageOneCMSKey,
            requestCode,
            *permissions
        )
    }

    /**
     * Launcher variant handles a single permission and passes the dismiss callback through
     * untouched.
     */
    override fun askForPermissionIfNeeded(
        context: Activity,
        explanationMessageOneCMSKey: String,
        dismissOnClick: () -> Unit,
        requestPermissionLauncher: ActivityResultLauncher<String>,
        permission: String
    ): Boolean {
        return permissionsHelper.askForPermissionIfNeeded(
            context,
            explanationMessageOneCMSKey,
            dismissOnClick,
            requestPermissionLauncher,
            permission
        )
    }
}
