/*
 * Exposes the single entry point that fills a VehicleSummaryFragment's dependencies, tagged with
 * the vehicle summary scope.
 */
package garnofen.core.ui.modules.vehicleSummary.di;

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;

@VehicleSummaryScope
public interface VehicleSummaryComponent {
    void inject(VehicleSummaryFragment vehicleSummaryFragment);
}
