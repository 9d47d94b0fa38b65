/*
 * Provides a base bottom sheet dialog fragment whose dialog uses the fragment's theme and can be
 * dismissed by back press or a touch outside the sheet.
 */
package com.caltarix.golocal.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment must be attached when the dialog is built, since context!! throws
        // otherwise.
        val dialog = BottomSheetDialog(context!!, theme)
        dialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
