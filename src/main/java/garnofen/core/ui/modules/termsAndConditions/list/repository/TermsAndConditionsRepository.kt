/*
 * Fetches payment terms, privacy policies and rental conditions from remote services and turns
 * each HTTP response into a Result. Each topic has a public method that hands a failure message
 * and its fetch to safeApiCall, and a fetch method that calls the service directly. The three list
 * endpoints share fetchApi and send the language fixed at construction. Rental conditions use a
 * request from the builder and repeat the same check for their own body type.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import retrofit2.Response
import java.io.IOException

class TermsAndConditionsRepository(
    private val termsAndConditionsService: TermsAndConditionsService,
    private val rentalConditionsService: RentalService,
    private val requestBuilder: TermsAndConditionsRequestBuilder,
    private val localeLanguage: String
) {
    suspend fun paymentTermsAndConditions(): Result<List<TermsAndConditionsData>> =
        safeApiCall("Failed to fetch payment terms and conditions") {
            fetchPaymentTermsAndConditions()
        }

    suspend fun fetchPaymentTermsAndConditions(): Result<List<TermsAndConditionsData>> =
        fetchApi { termsAndConditionsService.paymentTermsAndConditions(lang = localeLanguage) }

    suspend fun b2bPrivacyPolicies(): Result<List<TermsAndConditionsData>> =
        safeApiCall("Failed to fetch b2b privacy policies") {
            fetchB2bPrivacyPolicies()
        }

    suspend fun fetchB2bPrivacyPolicies(): Result<List<TermsAndConditionsData>> =
        fetchApi { termsAndConditionsService.b2bPrivacyPolicies(lang = localeLanguage) }

    suspend fun privacyPolicies(): Result<List<TermsAndConditionsData>> =
        safeApiCall("Failed to fetch privacy policies") {
            fetchPrivacyPolicies()
        }

    suspend fun fetchPrivacyPolicies(): Result<List<TermsAndConditionsData>> =
        fetchApi { termsAndConditionsService.privacyPolicies(lang = localeLanguage) }

    /**
     * Runs the given service call and keeps its body only when the status is 2xx and the body is
     * non-null.
     */
    suspend fun fetchApi(
        function: suspend () -> Response<List<TermsAndConditionsData>>
    ): Result<List<TermsAndConditionsData>> {
        val response = function.invoke()
        val responseBody = response.body()

        return if (response.isSuccessful && responseBody != null) {
            Result.Success(responseBody)
        } else {
            // An error status and a missing body both become the same bare IOException, so callers
            // cannot tell them apart here.
            Result.Error(IOException())
        }
    }

    suspend fun rentalConditions(): Result<RentalConditionsRS> =
        safeApiCall("Failed to fetch rental conditions") {
            fetchRentalConditions()
        }

    suspend fun fetchRentalConditions(): Result<RentalConditionsRS> {
        // The builder is asked for the request on every call, so nothing is cached here.
        val rq = requestBuilder.build()

        val response = rentalConditionsService.rentalConditions(rq)
        val responseBody = response.body()

        return if (response.isSuccessful && responseBody != null) {
            Result.Success(responseBody)
        } else {
            Result.Error(IOException())
        }
    }
}
