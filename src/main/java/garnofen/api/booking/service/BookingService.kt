/*
 * Declares Retrofit endpoints that post reservation lookup and booking requests as JSON bodies,
 * naming the OTA message in the type query parameter.
 */
package garnofen.api.booking.service

import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.models.rs.OTA_VehResRS

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface BookingService {

    /**
     * Returns a Call that the caller must execute or enqueue.
     */
    @POST("/cartrawlerota/json")
    fun requestReservationsDetails(
            @Body rq: VehicleReservationLookupRQ,
            @Query("type") type: String = "OTA_VehRetResRQ"): Call<OTA_VehResRS>

    /**
     * Returns an RxJava 1 Observable, so it needs a matching call adapter.
     */
    @POST("/cartrawlerpay/json?sec=true")
    fun requestVehicle(@Body rq: VehicleReservationRQ,
                       @Query("type") type: String = "OTA_VehResRQ"
                       ): Observable<OTA_VehResRS>


    /**
     * Suspending variant; the Response wrapper keeps non-2xx statuses instead of throwing.
     */
    @POST("/cartrawlerpay/json?sec=true")
    suspend fun bookingRequest(@Body rq: VehicleReservationRQ,
                       @Query("type") type: String = "OTA_VehResRQ"
    ): Response<OTA_VehResRS>

}
