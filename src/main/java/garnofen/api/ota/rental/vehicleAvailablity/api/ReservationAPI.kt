/*
 * Looks up one existing vehicle reservation through a booking HTTP service and hands the mapped
 * ReservationDetails to an Rx subscriber. Construction runs createApiService, which picks the host
 * and the target label from environment. getRequestBody then combines that label with the
 * constructor values and the engine's query and load IDs. execute wraps the blocking
 * getReservationDetails call in a Single that runs on the IO scheduler and delivers on the Android
 * main thread.
 */
package garnofen.api.ota.rental.vehicleAvailablity.api

import garnofen.core.network.HostSetting
import android.content.Context

import garnofen.api.booking.models.rq.VehRetResRQCore
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.booking.service.BookingService
import garnofen.api.common.ServiceFactory
import garnofen.api.common.rq.Pos
import garnofen.core.R
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.Engine
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.receipt.mapper.ReservationMapper

import java.io.IOException
import java.util.concurrent.Callable

import rx.Single
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class ReservationAPI(
    private val context: Context,
    private val language: String,
    private val country: String,
    private val clientId: String,
    private val currency: String,
    private val resid: String,
    private val resuid: String? = null,
    private val email: String? = null,
    @GarnofenSDK.Environment.EnvironmentEnum internal var environment: String,
    private val engine: Engine
) {
    /**
     * Both lateinit fields are assigned only by createApiService, which init calls, so they are
     * set before any other method can read them.
     */
    private lateinit var apiService: BookingService
    private lateinit var apiTarget: String

    init {
        createApiService()
    }

    private fun getRequestBody(): VehicleReservationLookupRQ =
        run {
            // The lookup key pairs resid with resuid when present, otherwise email, otherwise an
            // empty string.
            VehicleReservationLookupRQ(
                context.getString(R.string.api_version),
                apiTarget,
                language,
                Pos(
                    currency,
                    country,
                    clientId,
                    null,
                    engine.queryID,
                    engine.engineLoadID
                ),
                VehRetResRQCore(resid, resuid ?: (email ?: "")),
                engine
            )
        }

    /**
     * Blocks on the HTTP call, so it must run off the main thread; execute arranges that. A failed
     * status or a missing body raises BookingAPIFailureException carrying the HTTP code, so the
     * body is non-null by the time it is mapped.
     */
    @Throws(BookingAPIFailureException::class, IOException::class)
    private fun getReservationDetails(): ReservationDetails =
        apiService.requestReservationsDetails(getRequestBody()).execute().let {
            if (!it.isSuccessful || it.body() == null) {
                throw BookingAPIFailureException(String.format("Failed to get booking with id and http code %d", it.code()))
            }
            it.body()?.let { body: OTA_VehResRS -> ReservationMapper.mapResponseToReservationDetails(body, context = context) }!!
        }

    private fun createApiService() {

        // Only the exact string PRODUCTION selects the production host and target; every other
        // value, including other spellings or cases, falls back to the test host.
        val apiService = when (environment) {
            "PRODUCTION" -> {
                apiTarget = "Production"
                ServiceFactory.createService(
                    BookingService::class.java,
                    HostSetting.resolve("https://booking-prod.example"),
                    GsonHelper.getGson()
                )
            }
            else -> {
                apiTarget = "Test"
                ServiceFactory.createService(
                    BookingService::class.java,
                    HostSetting.resolve("https://booking-test.example"),
                    GsonHelper.getGson()
                )
            }
        }

        this.apiService = apiService
    }

    /**
     * Each call issues a fresh request once subscribed; an IOException or
     * BookingAPIFailureException thrown by the callable reaches the subscriber's onError on the
     * main thread.
     */
    fun execute(subscriber: Subscriber<ReservationDetails>) {
        Single.fromCallable(object : Callable<ReservationDetails> {
            override fun call(): ReservationDetails = getReservationDetails()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    class BookingAPIFailureException(message: String) : Exception(message)
}
