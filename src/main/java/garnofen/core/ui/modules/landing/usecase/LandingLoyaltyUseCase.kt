/*
 * Builds the landing loyalty card from the Loyalty object, but only when the loyalty fetch
 * succeeds and loyalty is available; otherwise it returns null.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.vehicle.list.usecases.GetLoyaltyUseCase
import garnofen.core.utils.Result

class LandingLoyaltyUseCase(
    private val loyalty: Loyalty,
    private val loyaltyUseCase: GetLoyaltyUseCase
) {
    suspend fun build(): LandingLoyaltyUiData? {
        // The fetch result is checked first, so isLoyaltyAvailable is read only after a successful
        // fetch. The card fields are then read from loyalty, not from the fetch result.
        return if (loyaltyUseCase.loyalty() is Result.Success && loyalty.isLoyaltyAvailable()) {
            // icon is called with true, then false, to fill the card's two icon fields.
            LandingLoyaltyUiData(
                loyalty.programName(),
                loyalty.secondaryHeading(),
                loyalty.icon(true),
                loyalty.icon(false)
            )
        } else null
    }
}
