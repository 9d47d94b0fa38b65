/*
 * Builds an AlertDialog in a single constructor call: the title and message are set directly, and
 * each button is added only when its listener is present.
 */
package com.caltarix.app.android.view.dialogs

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

class CustomDialogBuilder(
    context: Context,
    title: String?,
    message: String?,
    positiveButtonText: String?,
    positiveListener: DialogInterface.OnClickListener?,
    negativeButtonText: String?,
    negativeListener: DialogInterface.OnClickListener?
) : AlertDialog.Builder(context) {

    init {
        setTitle(title)
        setMessage(message)
        // If a button text comes with a null listener, that text is dropped, so a dialog built
        // without listeners shows no buttons.
        positiveListener?.let {
            setPositiveButton(positiveButtonText, it)
        }
        negativeListener?.let {
            setNegativeButton(negativeButtonText, it)
        }
    }
}
