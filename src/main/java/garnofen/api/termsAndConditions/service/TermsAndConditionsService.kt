/*
 * Retrofit interface for fetching terms and conditions, privacy policies and B2B privacy policies;
 * each call sends tojson and lang query parameters and returns the HTTP response wrapping a list
 * of documents.
 */
package garnofen.api.termsAndConditions.service

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TermsAndConditionsService {
    @GET("/en/core/terms-and-conditions")
    suspend fun paymentTermsAndConditions(@Query("tojson") tojson: String = "tojson", @Query("lang") lang: String): Response<List<TermsAndConditionsData>>

    @GET("/core/privacy-policies")
    suspend fun privacyPolicies(@Query("tojson") tojson: String = "tojson", @Query("lang") lang: String): Response<List<TermsAndConditionsData>>

    @GET("/core/b2b-privacy-policies")
    suspend fun b2bPrivacyPolicies(@Query("tojson") tojson: String = "tojson", @Query("lang") lang: String): Response<List<TermsAndConditionsData>>
}
