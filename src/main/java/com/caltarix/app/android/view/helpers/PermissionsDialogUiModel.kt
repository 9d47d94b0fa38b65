/*
 * Holds the localized texts and the OK action that PermissionsDialogUiMapper produces for a
 * permission dialog. There is no cancel action.
 */
package com.caltarix.app.android.view.helpers

data class PermissionsDialogUiModel(
    var title: String,
    var message: String,
    var okButton: String,
    var cancelButton: String,
    var okListener: DialogHelper.ActionInterface
)
