/*
 * Declares the rental API's Retrofit endpoints. All of them post a JSON body to the same path and
 * differ only in the type query parameter, which each method defaults to its own request name.
 * getRental returns a Call that the caller runs itself. The suspend methods return a Response from
 * inside a coroutine.
 */
package garnofen.api.ota.rental.service

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ
import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RentalService {
    /**
     * getRental and getAvailability send the same request type and differ only in how they are
     * called.
     */
    @POST("/cartrawlerota/json")
    fun getRental(@Body rq: OTAVehAvailRateRQ, @Query("type") type: String = "OTA_VehAvailRateRQ"): Call<VehAvailRateRS>

    @POST("/cartrawlerota/json")
    suspend fun getAvailability(@Body rq: OTAVehAvailRateRQ, @Query("type") type: String = "OTA_VehAvailRateRQ") : Response<VehAvailRateRS>

    @POST("/cartrawlerota/json")
    suspend fun insuranceQuote(@Body rq: InsuranceQuoteRQ, @Query("type") type: String = "OTA_InsuranceQuoteRQ"): Response<InsuranceQuoteRS>

    @POST("/cartrawlerota/json")
    suspend fun rentalConditions(@Body rq: RentalConditionsRQ, @Query("type") type: String = "CT_RentalConditionsRQ"): Response<RentalConditionsRS>
}
