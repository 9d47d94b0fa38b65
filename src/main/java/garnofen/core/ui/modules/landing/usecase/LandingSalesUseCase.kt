/*
 * Builds the landing sales card from the sales description and a terms-and-conditions URL, but
 * only when the sales fetch succeeds and sales are enabled; otherwise it returns null.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.ui.modules.landing.model.LandingSalesUiData
import garnofen.core.ui.modules.sales.data.GetSalesUseCase
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.Result

class LandingSalesUseCase(
    private val sales: Sales,
    private val salesUseCase: GetSalesUseCase,
    private val termsAndConditionsUseCase: SalesTermsConditionsUseCase,
) {
    suspend fun build(): LandingSalesUiData? {
        // The fetch result is checked first, so isEnabled is read only after a successful fetch.
        return if (salesUseCase.sales() is Result.Success && sales.isEnabled()) {
            LandingSalesUiData(
                sales.description(),
                termsAndConditionsUseCase.buildTermsAndConditionsUrl()
            )
        } else null
    }
}
