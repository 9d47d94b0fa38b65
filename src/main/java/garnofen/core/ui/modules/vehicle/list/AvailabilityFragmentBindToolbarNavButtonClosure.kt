/*
 * Handles the toolbar's navigation button by sending the router back from the search results.
 */
package garnofen.core.ui.modules.vehicle.list

internal class AvailabilityFragmentBindToolbarNavButtonClosure(
    private val router: VehicleListRouterInterface,
    private val shouldHideMenu: Boolean
) : () -> Unit {
    override fun invoke() {
        router.navigateBackFromSearchResults()
    }
}
