/*
 * Fetches vehicle availability for the current session. buildAvailRQ fills the injected request
 * template with dates, locations, driver age and loyalty id taken from SessionData. availability
 * sends the request and maps the HTTP response to a Result, and fetchOTAAvailabilityResults runs
 * it through safeApiCall.
 */
package garnofen.core.ui.modules.vehicle.list.repository

import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData
import garnofen.core.engine.GarnofenSDK.ConnectionError
import garnofen.core.utils.Languages
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall

class AvailabilityRepository(
        private val rentalService: RentalService,
        private val sessionData: SessionData,
        private val languages: Languages,
        private val otaVehAvailRateRQ: OTAVehAvailRateRQ
) {

    suspend fun fetchOTAAvailabilityResults(): Result<VehAvailRateRS> {
        // Goes through safeApiCall with a fixed fallback message instead of calling availability
        // directly.
        return safeApiCall({ availability() }, "Failed to load loyalty!")
    }

    suspend fun availability(): Result<VehAvailRateRS> {
        val response = rentalService.getAvailability(buildAvailRQ())

        val data = response.body()
        // A successful status with a null body still becomes an error; the text carries the HTTP
        // code and message, e.g. "Failed to retrieve availability 500 -> Internal Server Error".
        return if (response.isSuccessful && data != null) {
            Result.Success(data)
        } else {
            Result.Error(
                ConnectionError(
                    "Failed to retrieve availability ${response.code()} -> ${response.message()}"
                )
            )
        }
    }

    private fun buildAvailRQ(): OTAVehAvailRateRQ {
        val rentalCore = sessionData.rentalCore()

        val pickupDateTime = rentalCore.pickupDateTime
        val dropOffDateTime = rentalCore.dropOffDateTime
        val pattern = languages[R.string.datetime_OTA]
        val pickupDateString = UnitsConverter.calendarToString(pickupDateTime, pattern)
        val dropOffDateString = UnitsConverter.calendarToString(dropOffDateTime, pattern)
        val pickupLocation = rentalCore.pickupLocation
        val pickupLocationCode = pickupLocation?.code?.toString()
        // The drop-off location is the observable's current value and may be null.
        val dropOffLocation = rentalCore.dropOffLocationObservable.value
        // With no drop-off location or code, the return code falls back to the pickup code, so a
        // one-way request needs a distinct drop-off code.
        val returnLocationCode = dropOffLocation?.code?.toString() ?: pickupLocationCode
        // Positions are "lat,lng" strings; a null location gives "null,null" through string
        // templating.
        val pickupLocationPosition = "${pickupLocation?.latitude},${pickupLocation?.longitude}"
        val dropOffLocationPosition = "${dropOffLocation?.latitude},${dropOffLocation?.longitude}"
        // Locations of type "1" use the GARNOFEN code context
        val dropOffCodeContext =
            if (dropOffLocation?.type == "1") "GARNOFEN" else dropOffLocation?.codeContext
        val pickupCodeContext =
            if (pickupLocation?.type == "1") "GARNOFEN" else pickupLocation?.codeContext

        val driverAge = rentalCore.age

        val rental = VehRentalCore(
            pickupDateString,
            dropOffDateString,
            pickupCodeContext,
            pickupLocationCode,
            dropOffCodeContext,
            returnLocationCode,
            pickupLocationPosition,
            dropOffLocationPosition
        )
        // copy keeps every other template field and replaces only the rental core and the age,
        // which is sent as text.
        val vehAvailRQCore = otaVehAvailRateRQ.vehAvailRQCore.copy(
            vehRentalCore = rental,
            age = driverAge.toString()
        )
        val vehAvailRQInfo = otaVehAvailRateRQ.vehAvailRQInfo.copy(
            customerLoyaltyProgramId = sessionData.loyalty().programId()
        )

        // copy builds a new request instead of changing the injected template, so every call
        // starts from the same base.
        return otaVehAvailRateRQ.copy(
            vehAvailRQCore = vehAvailRQCore,
            vehAvailRQInfo = vehAvailRQInfo
        )
    }
}
