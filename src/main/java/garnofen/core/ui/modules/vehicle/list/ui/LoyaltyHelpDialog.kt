package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Small utility to show a bottom sheet modal with loyalty help text.
 */
object LoyaltyHelpDialog {
    /**
     * Each call builds a new dialog and view, so nothing carries over between shows.
     */
    fun show(context: Context, helpText: String) {
        val dialog = BottomSheetDialog(context)
        val view = LoyaltyHelpModalView(context)
        // The cancel button's callback closes this same dialog instance.
        view.bind(helpText) { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.show()
    }
}
