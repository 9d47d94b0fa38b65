package com.caltarix.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Custom BottomSheetDialogFragment provides functionality to create a Bottom Sheet [Dialog] with various configurations.
 * @param cancelable Whether the Bottom Sheet should be cancelable or not. Default is true.
 * @param canceledOnTouchOutside Whether the Bottom Sheet should be canceled when touching outside of it. Default is true.
 * @param fullScreen Whether the Bottom Sheet should take up the full screen. Default is false.
 * @param draggable Whether the Bottom Sheet should be draggable or not. Default is true.
 */
open class BaseBottomSheetDialogFragment(
    private val cancelable: Boolean = true,
    private val canceledOnTouchOutside: Boolean = true,
    val fullScreen: Boolean = false,
    val draggable: Boolean = true
) : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            // The sheet view exists only once the dialog is shown, so height and state are set
            // here.
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                // Uses the bottom sheet container id from the Material library; if it is absent,
                // none of the settings below apply.
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    R.id.design_bottom_sheet
                )
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // Full height alone leaves the sheet collapsed at its peek height, so it is
                    // also expanded.
                    if (fullScreen) {
                        setupFullHeight(it)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    // Applied whether or not the sheet is full screen.
                    behavior.isDraggable = draggable
                }
            }
        }

    /**
     * Changes the existing params and reassigns them so the view requests a new layout.
     */
    private fun setupFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }
}
