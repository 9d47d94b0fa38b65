/*
 * Narrows the Material bottom-sheet callback to state changes. The View-taking override drops the
 * sheet and passes newState to the abstract method, and slide offsets are ignored.
 */
package com.caltarix.travelpass.presentation.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class TravelPassBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    abstract fun onStateChanged(newState: Int)
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        onStateChanged(newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Not used
    }
}
