/*
 * Navigation calls made from the vehicle list: open filters, report a chosen result with two
 * cash-treatment flags, edit the search, or leave the results.
 */
package garnofen.core.ui.modules.vehicle.list;

import garnofen.core.ui.modules.filters.FiltersInteractor;

public interface VehicleListRouterInterface {
    void openFilters(FiltersInteractor filters);

    void resultSelected(boolean isCashTreatment,boolean isCustomCashTreatment);

    void navigateToEditSearchScreen();

    void navigateBackFromSearchResults();
}
