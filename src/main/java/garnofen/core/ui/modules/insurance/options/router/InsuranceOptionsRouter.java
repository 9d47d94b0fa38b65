/*
 * Navigation contract for the insurance options screen: closing it, finishing the flow, opening
 * provinces or explainers, or returning a payload.
 */
package garnofen.core.ui.modules.insurance.options.router;

import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;

public interface InsuranceOptionsRouter {

    void closeInsuranceOptions();

    void finishInsuranceFlow(boolean hasProvinces);

    void openProvinces(boolean isBlueInsurance);

    void closeWithPayload(InpathPayloadUseCase inpathPayloadUseCase);

    void openInsuranceExplained(int xTypeInsurance);
}
