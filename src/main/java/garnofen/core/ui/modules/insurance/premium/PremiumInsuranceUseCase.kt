/*
 * Reads premium insurance quotes through the repository and checks the session's rental item to
 * decide whether the premium insurance upsell applies.
 */
package garnofen.core.ui.modules.insurance.premium

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository
import garnofen.core.utils.Result

/**
 * If the rental item or its extensions are null, the safe calls yield null, null != 0 is true, and
 * the upsell counts as present.
 */
class PremiumInsuranceUseCase(
    private val repository: InsuranceRepository,
    private val sessionData: SessionData
) {

    suspend fun fetchInsuranceQuote(): Result<InsuranceQuoteRS> = repository.fetchPremiumInsurance()

    // An upsell value of 0 disables the premium insurance upsell
    fun hasPremiumInsuranceUpsell() = sessionData.transport().rentalItem()?.extensions?.
        upsell != 0
}
