/*
 * An AlertDialog.Builder that sets the title, the message and optional positive and negative
 * buttons in its constructor; creating and showing the dialog is left to the caller.
 */
package com.caltarix.ui.dialog

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

class CustomDialogBuilder(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    positiveListener: DialogInterface.OnClickListener?,
    negativeText: String?,
    negativeListener: DialogInterface.OnClickListener?
) : AlertDialog.Builder(context) {

    init {
        setTitle(title)
        setMessage(message)
        // A button is added only when its listener is non-null, so button text given without a
        // listener is dropped.
        if (positiveListener != null) {
            setPositiveButton(positiveText, positiveListener)
        }
        if (negativeListener != null) {
            setNegativeButton(negativeText, negativeListener)
        }
    }
}
