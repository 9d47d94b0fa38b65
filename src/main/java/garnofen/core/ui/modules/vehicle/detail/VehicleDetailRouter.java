/*
 * Navigation callbacks for the vehicle detail flow: open conditions, go back, finish with deposit
 * and insurance flags, or close with a payload.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;

public interface VehicleDetailRouter {

    void openConditions();
    void vehicleBack();
    void finishVehicleDetails(boolean depositRequired, boolean insuranceRequired, InpathPayloadUseCase payloadUseCase);
    void closeWithPayload(InpathPayloadUseCase payloadUseCase);
}
