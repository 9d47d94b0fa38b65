/*
 * Click listener that runs the supplied callback on any click and ignores which view was clicked.
 */
package garnofen.core.ui.modules.vehicle.list

import android.view.View

internal class AvailabilityFragmentOnEditSearchClickHeaderClosure(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.invoke()
    }
}
