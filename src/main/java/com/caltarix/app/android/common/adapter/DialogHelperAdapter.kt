/*
 * Bridges the domain's alert and loading-dialog interfaces to one DialogHelper built from the
 * given activity, passing each call straight through. Loading and plain dialogs share that
 * helper's single showDialog/hideDialog pair, so hideLoading also closes a dialog opened by
 * showDialog, and hideDialog closes one opened by showLoading.
 */
package com.caltarix.app.android.common.adapter

import android.app.Activity
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.domain.adapter.DialogHelperInterface
import com.caltarix.domain.adapter.LoadingDialogHelperInterface

class DialogHelperAdapter(activity: Activity) : DialogHelperInterface, LoadingDialogHelperInterface {

    private val dialogHelper = DialogHelper(activity)

    override fun showAlert(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        positiveClick: (() -> Unit)?,
        negativeClick: (() -> Unit)?,
        cancelable: Boolean
    ) {
        dialogHelper.showAlert(
            title,
            message,
            positiveText,
            positiveClick?.let { click -> { click() } },
            negativeText,
            negativeClick?.let { click -> { click() } },
            cancelable
        )
    }

    override fun showErrorAlert(message: String) {
        dialogHelper.showErrorDialog(message)
    }

    override fun showDialog(message: String) {
        dialogHelper.showDialog(message)
    }

    override fun hideDialog() {
        dialogHelper.hideDialog()
    }

    override fun showLoading(message: String) {
        dialogHelper.showDialog(message)
    }

    override fun hideLoading() {
        dialogHelper.hideDialog()
    }
}
