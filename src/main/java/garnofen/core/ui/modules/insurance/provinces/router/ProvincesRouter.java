/*
 * Router contract with two exits from provinces: one passing an InpathPayloadUseCase, one taking a
 * clearModule flag.
 */
package garnofen.core.ui.modules.insurance.provinces.router;

import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;

public interface ProvincesRouter {

    void closeWithInpathPayload(InpathPayloadUseCase inpathPayloadUseCase);

    void closeProvinces(boolean clearModule);

}
