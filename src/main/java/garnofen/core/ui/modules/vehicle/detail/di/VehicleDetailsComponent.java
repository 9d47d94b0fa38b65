/*
 * Scoped component contract whose single inject method fills a VehicleFragment's dependencies.
 */
package garnofen.core.ui.modules.vehicle.detail.di;

import garnofen.core.ui.modules.vehicle.detail.VehicleFragment;

@VehicleDetailsScope
public interface VehicleDetailsComponent {
    void inject( VehicleFragment vehicleFragment);
}
