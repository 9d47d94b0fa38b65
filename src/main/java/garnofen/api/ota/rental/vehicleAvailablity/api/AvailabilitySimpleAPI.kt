/*
 * Builds a vehicle availability request from fixed search parameters, sends it to the rental
 * service and flattens the reply into AvailabilityItem objects. Construction chooses the
 * production or test host and its target name, and requestBody reuses that target. getAvailability
 * makes a blocking call. execute runs it on the RxJava io scheduler and delivers the list, or the
 * failure, on the Android main thread. Any problem with the response surfaces as
 * AvailabilityAPIFailureException.
 */
package garnofen.api.ota.rental.vehicleAvailablity.api

import garnofen.core.network.HostSetting
import android.content.Context

import garnofen.api.common.ServiceFactory
import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehVendorAvail
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor
import garnofen.core.R
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.GarnofenSDK

import java.io.IOException
import java.util.GregorianCalendar
import java.util.concurrent.Callable

import retrofit2.Response

import rx.Single
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * A non-modular, simple wrapper for accessing CartTrawler API availability data.
 */
class AvailabilitySimpleAPI(
    private val context: Context,
    private val language: String,
    private val country: String,
    private val clientId: String,
    private val currency: String,
    private val age: String,
    private val pickupDateTime: GregorianCalendar,
    private val dropOffDateTime: GregorianCalendar,
    private val pickupLocation: Location,
    private val returnLocation: Location,
    @GarnofenSDK.Environment.EnvironmentEnum internal var environment: String,
    private val engine: Engine,
    private val pinnedVehicleRefId: String? = null
) {

    /**
     * Created once in init, and getAvailability asserts it with !!.
     */
    private var apiService: RentalService? = null
    /**
     * Set by createApiService to "Production" or "Test" and sent as the first field of every
     * request; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var apiTarget: String

    init {
        createApiService()
    }

    private fun requestBody(): OTAVehAvailRateRQ {
        // The latitude and longitude strings are joined with a comma. For example, 53.4 and
        // -6.2 give "53.4,-6.2".
        val pickupCoord = pickupLocation.latitude.toString() + "," + pickupLocation.longitude.toString()
        // The drop-off coordinates always come from returnLocation, even when its code falls back
        // to the pickup code below.
        val dropOffCoord = returnLocation.latitude.toString() + "," + returnLocation.longitude.toString()

        val versionNumber = context.getString(R.string.api_version)
        val correlationID = engine.queryID
        val engineNumber = "ANDROID-V1"
        val versionNumber2 = "11.8.0"
        val source = "MOBILEANDROID"

        // Both dates use the same OTA datetime pattern from resources. The pickup code must be
        // non-null or the !! throws. A null return code falls back to the pickup code, so a pickup
        // code of 12 with no return code sends 12 for both.
        return OTAVehAvailRateRQ(
            apiTarget,
            versionNumber,
            language,
            Pos(
                currency,
                country,
                clientId,
                null,
                correlationID,
                engine.engineLoadID
            ),
            VehAvailRQCore(
                "Available",
                VehRentalCore(
                    UnitsConverter.calendarToString(
                        pickupDateTime,
                        context.getString(R.string.datetime_OTA)
                    ),
                    UnitsConverter.calendarToString(
                        dropOffDateTime,
                        context.getString(R.string.datetime_OTA)
                    ),
                    "GARNOFEN",
                    pickupLocation.code!!.toString(),
                    "GARNOFEN",
                    (returnLocation.code ?: pickupLocation.code!!).toString(),
                    pickupCoord,
                    dropOffCoord
                ),
                age
            ),
            VehAvailRQInfo(
                null,
                country,
                null,
                true,
                5,
                "Android Engine",
                engineNumber,
                null,
                null,
                null,
                engine,
                versionNumber2,
                source
            )
        )
    }

    /**
     * Retrieve car availability. Outcome depends on selected environment (Production/Test)
     * @return Body of Availability response
     */
    @Throws(AvailabilityAPIFailureException::class, IOException::class)
    fun getAvailability(): List<AvailabilityItem> {

        // execute() blocks the current thread until the reply arrives, and network failures
        // surface as IOException, so this must run off the main thread, as execute(subscriber)
        // arranges.
        val response: Response<VehAvailRateRS> = apiService!!.getRental(
            requestBody(),
            type = "OTA_VehAvailRateRQ"
        ).execute()

        // A non-2xx status or an empty body is reported with the HTTP code, for example "Failed to
        // get availability with code 500".
        if (!response.isSuccessful || response.body() == null) {
            throw AvailabilityAPIFailureException(
                String.format(
                    "Failed to get availability with code %d",
                    response.code()
                )
            )
        }

        return buildAvail(response.body())
    }

    private fun createApiService(){
        val apiUrl: String

        // Only the exact string "PRODUCTION" selects the live host; any other value selects the
        // test host.
        if (environment == "PRODUCTION") {
            apiTarget = "Production"
            apiUrl = "https://otageo.garnofen.com"
        } else {
            apiTarget = "Test"
            apiUrl = "https://external-dev.garnofen.com"
        }

        apiService = ServiceFactory.createService(
            RentalService::class.java,
            HostSetting.resolve(apiUrl),
            GsonHelper.getGson()
        )
    }

    /**
     * Each call builds a new Single, so the request is sent again every time. Exceptions from
     * getAvailability reach the subscriber's onError.
     */
    fun execute(subscriber: Subscriber<List<AvailabilityItem>>) {
        Single.fromCallable(object : Callable<List<AvailabilityItem>> {
            override fun call(): List<AvailabilityItem> {
                return getAvailability()
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * Build rental availability for car hire
     *
     * @param rs OTA Availability response
     * @return List of key rental availabilities
     */
    @Throws(AvailabilityAPIFailureException::class)
    private fun buildAvail(rs: VehAvailRateRS?): List<AvailabilityItem> {
        try {

            // A null body fails this assertion and ends in the catch below as the general error.
            rs!!
            // The reply counts as a success only when errors is null. An empty error list still
            // takes the else branch, where indexing [0] throws.
            if (rs.errors == null) {
                val availability: MutableList<AvailabilityItem> = ArrayList()
                val vehVendorAvails: List<VehVendorAvail> =
                    rs.vehAvailRSCore!!.vehVendorAvails!!

                // Each vendor adds one item per vehicle offer, each sharing that vendor's Vendor,
                // Info and the pinned reference. For example, vendors with 3 and 4 offers give 7
                // items, in vendor order.
                for (availItem in vehVendorAvails) {
                    for (item in availItem.vehAvails!!) {
                        val vendor: Vendor = availItem.vendor
                        val info: Info = availItem.info
                        availability.add(AvailabilityItem(vendor, item, info, pinnedVehicleRefId))
                    }
                }

                return availability
            } else {
                // This throw is inside the try, so the catch below replaces it, and callers see
                // only the general message.
                throw AvailabilityAPIFailureException(rs.errors!![0].error?.text!!)
            }
        } catch (e: Exception) {
            // Every exception here is reported with the same message, whether it came from a null
            // field, an empty list or an error reply.
            throw AvailabilityAPIFailureException("General availability data error")
        }
    }

    class AvailabilityAPIFailureException(message: String): Exception(message)
}
