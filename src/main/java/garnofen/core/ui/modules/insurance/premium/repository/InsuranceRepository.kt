/*
 * Builds the insurance quote request, sends it through the rental service and turns the HTTP
 * response into a Result.
 */
package garnofen.core.ui.modules.insurance.premium.repository

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import java.io.IOException

class InsuranceRepository(
    private val apiService: RentalService,
    private val requestBuilder: PremiumInsuranceRequestBuilder
) {

    /**
     * Passes premiumInsurance to safeApiCall as a lambda, together with the error message that
     * goes with this call.
     */
    suspend fun fetchPremiumInsurance(): Result<InsuranceQuoteRS> {
        return safeApiCall({ premiumInsurance() }, "Error getting premium insurance data")
    }

    suspend fun premiumInsurance(): Result<InsuranceQuoteRS> {
        val rq = requestBuilder.insuranceQuoteRQ()
        val response = apiService.insuranceQuote(rq)
        // A successful status with an empty body also falls through to the error branch, so a
        // Success always carries a non-null body.
        return if (response.isSuccessful && response.body() != null) {
            Result.Success(response.body()!!)
        } else {
            // The IOException has no message, so callers cannot tell a failed status from a
            // missing body.
            Result.Error(IOException())
        }
    }
}
