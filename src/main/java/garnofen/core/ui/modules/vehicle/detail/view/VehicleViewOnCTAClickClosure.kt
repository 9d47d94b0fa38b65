/*
 * Wraps a no-argument callback as a function object that runs it when invoked.
 */
package garnofen.core.ui.modules.vehicle.detail.view

internal class VehicleViewOnCTAClickClosure(
    private val onClick: () -> Unit,
) : () -> Unit {

    override operator fun invoke() = onClick.invoke()
}
