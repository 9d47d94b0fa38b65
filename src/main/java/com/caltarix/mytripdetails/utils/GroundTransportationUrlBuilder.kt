/*
 * Fills a URL template with ground-transport search values for a trip. The private getters
 * recompute their values from the constructor arguments on every build call. build passes them to
 * String.format in a fixed order: mode, passenger count, start address, pickup time, then return
 * pickup time, so the template's placeholders must follow that order.
 */
package com.caltarix.mytripdetails.utils

import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.utils.DateUtils
import java.util.Calendar

class GroundTransportationUrlBuilder(
    private val arrivalAirportCode: String,
    private val tripType: String,
    private val arrivalDate: Long,
    private val departureDate: Long,
    private val countTravellers: Int
) {

    /**
     * Any trip type other than the three known ones gives null, which String.format writes as the
     * text null for a %s placeholder.
     */
    private val mode: String?
        get() = when (tripType) {
            TripType.ONEWAY.toString() -> TRIP_TYPE_OW
            TripType.RETURN.toString() -> TRIP_TYPE_RT
            TripType.MULTIDESTINATION.toString() -> TRIP_TYPE_MS
            else -> null
        }
    private val startAddress: String
        get() = arrivalAirportCode
    // Pickup 30 minutes after arrival
    private val pickupDatetime: String
        get() = DateUtils.getDateFormatWithDiff("MM/dd/yyyy HH:mm", arrivalDate, Calendar.MINUTE, 30)
    // Return pickup 3 hours before departure
    private val pickUpReturnDatetime: String
        get() = DateUtils.getDateFormatWithDiff("MM/dd/yyyy HH:mm", departureDate, Calendar.HOUR, -3)
    private val numPassengers: Int
        get() = countTravellers

    fun build(rawUrl: String): String {
        return String.format(rawUrl, mode, numPassengers, startAddress, pickupDatetime, pickUpReturnDatetime)
    }

    companion object {
        const val TRIP_TYPE_OW = "one_way"
        const val TRIP_TYPE_RT = "round_trip"
        const val TRIP_TYPE_MS = "multi_stop"
    }
}
