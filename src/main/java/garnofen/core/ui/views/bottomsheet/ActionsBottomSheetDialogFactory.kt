/*
 * Builds a bottom sheet dialog, fills an ActionsBottomSheetView with the title, subtitle and
 * drawable icon, sets it as content and shows it at once. Each button dismisses the dialog before
 * running its callback. The dialog is returned already showing.
 */
package garnofen.core.ui.views.bottomsheet

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialog

object ActionsBottomSheetDialogFactory {

    fun show(
        context: Context,
        title: String,
        subtitle: String,
        iconResId: Int,
        ctaCallback: () -> Unit,
        secondaryCtaCallback: (() -> Unit)? = null
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        ActionsBottomSheetView(context).apply {
            title(title)
            subtitle(subtitle)
            icon(iconResId)
            onCtaClicked {
                dialog.dismiss()
                ctaCallback()
            }
            onSecondaryCtaClicked {
                dialog.dismiss()
                // With a null secondary callback, tapping the secondary button only dismisses the
                // dialog.
                secondaryCtaCallback?.invoke()
            }
            dialog.setContentView(this)
            dialog.show()
        }
        return dialog
    }
}
