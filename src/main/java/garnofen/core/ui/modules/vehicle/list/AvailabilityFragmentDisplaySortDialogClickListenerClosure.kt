/*
 * Adapts a Kotlin function into a dialog click listener and forwards the dialog and the clicked
 * item or button index unchanged.
 */
package garnofen.core.ui.modules.vehicle.list

import android.content.DialogInterface

internal class AvailabilityFragmentDisplaySortDialogClickListenerClosure(private val function: (dialog: DialogInterface, which: Int) -> Unit) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        function.invoke(dialog, which)
    }

}
