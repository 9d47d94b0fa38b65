/*
 * Click listener for the no-results button that ignores the clicked view and only runs the
 * supplied callback.
 */
package garnofen.core.ui.modules.vehicle.list

import android.view.View

internal class AvailabilityFragmentOnEditSearchClickNoResultButtonClosure(private val callback: () -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        callback.invoke()
    }
}
