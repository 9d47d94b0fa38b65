/*
 * Declares the Retrofit endpoints for country lookup, location detail and search, loyalty and sale
 * data. Every POST goes to one JSON path, and the defaulted `type` query value tells the server
 * which message the body holds. Suspending methods return a Response whose status the caller must
 * check. Methods returning Call send nothing until the caller executes or enqueues them.
 */
package garnofen.api.ota.common.service

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.api.ota.common.locations.iata.IATASearchRS
import garnofen.api.ota.common.locations.iata.VehLocDetailRS
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.search.LocationSearchRS
import garnofen.api.ota.common.loyalty.LoyaltyResponse
import garnofen.api.ota.common.util.UtilRQ
import garnofen.api.ota.common.util.UtilRS
import garnofen.core.ui.modules.sales.data.SalesResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Common service interface
 */
interface CommonService {
    /**
     * get the country info of device
     */
    @POST("/cartrawlerota/json")
    suspend fun getIpToCountry(
        @Body request: IpToCountryRQ,
        @Query("type") type: String = "CT_IpToCountryRQ"
    ): Response<IpToCountryRS>

    /**
     * Shares the JSON path with the other POSTs; only the CT_UtilRQ type value marks the body as a
     * util request.
     */
    @POST("/cartrawlerota/json")
    suspend fun locationInfo(
        @Body request: UtilRQ,
        @Query("type") type: String = "CT_UtilRQ"
    ): Response<UtilRS>


    /**
     * GET, so all four values travel as query parameters and no body is sent.
     */
    @GET("/cartrawlerota/loyaltymerch")
    suspend fun loyalty(
        @Query("clientID") clientID: String,
        @Query("language") language: String,
        @Query("currency") currency: String,
        @Query("pickupCountryID") pickupCountryID: String
    ): Response<LoyaltyResponse>

    @GET("/cartrawlerota/sale")
    suspend fun sales(
        @Query("clientID") clientID: String
    ): Response<SalesResponse>

    /**
     * Sends the same type as the LocationDetailRQ overload of locationSearch, but suspends instead
     * of returning a Call.
     */
    @POST("/cartrawlerota/json")
    suspend fun locationById(
        @Body request: LocationDetailRQ,
        @Query("type") type: String = "OTA_VehLocDetailRQ"
    ): Response<VehLocDetailRS>

    /**
     * Kotlin picks this overload or the one below by the body's class: LocationDetailRQ here,
     * LocationSearchRQ below.
     */
    @POST("/cartrawlerota/json")
    fun locationSearch(
        @Body request: LocationDetailRQ,
        @Query("type") type: String = "OTA_VehLocDetailRQ"
    ): Call<VehLocDetailRS>

    /**
     * Same body and type as both methods below; they differ only in the class the JSON reply is
     * parsed into.
     */
    @POST("/cartrawlerota/json")
    suspend fun locationByCoordinates(
        @Body request: LocationSearchRQ,
        @Query("type") type: String = "CT_VehLocSearchRQ"
    ): Response<LocationSearchRS>

    @POST("/cartrawlerota/json")
    fun locationSearch(
        @Body request: LocationSearchRQ,
        @Query("type") type: String = "CT_VehLocSearchRQ"
    ): Call<LocationSearchRS>

    /**
     * Parses the CT_VehLocSearchRQ reply as IATASearchRS; iataSearch2 is the suspending form.
     */
    @POST("/cartrawlerota/json")
    fun iataSearch(
        @Body request: LocationSearchRQ,
        @Query("type") type: String = "CT_VehLocSearchRQ"
    ): Call<IATASearchRS>


    @POST("/cartrawlerota/json")
    suspend fun iataSearch2(
        @Body request: LocationSearchRQ,
        @Query("type") type: String = "CT_VehLocSearchRQ"
    ): Response<IATASearchRS>
}
