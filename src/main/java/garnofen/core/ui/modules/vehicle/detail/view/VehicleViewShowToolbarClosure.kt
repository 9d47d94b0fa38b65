/*
 * Adapts a no-argument callback to a click listener, ignoring the possibly null view.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.view.View

internal class VehicleViewShowToolbarClosure(
    private val onClick: () -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View?) = onClick.invoke()
}
