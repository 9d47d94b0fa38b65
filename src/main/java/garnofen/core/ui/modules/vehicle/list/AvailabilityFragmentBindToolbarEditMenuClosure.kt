/*
 * Handles taps on the toolbar menu and sends the edit item to the edit-search screen.
 */
package garnofen.core.ui.modules.vehicle.list

import android.view.MenuItem
import garnofen.core.R

internal class AvailabilityFragmentBindToolbarEditMenuClosure(
    private val router: VehicleListRouterInterface,
    private val shouldHideMenu: Boolean
) : (MenuItem) -> Boolean {
    override fun invoke(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.edit) {
            router.navigateToEditSearchScreen()
            return true
        }
        // Returning false leaves every other item unconsumed.
        return false
    }
}
