/*
 * Reinterprets a date's GMT clock reading as local time in another zone.
 * getArrivalDateAtDestination passes a flight section's arrival date and a timezone string from
 * that section to convertToTimeZone, which copies fields from a GMT calendar into a calendar set
 * to that zone.
 */
package com.caltarix.domain.entities.home.cards

import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.getArrivalDate
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

private const val TIME_ZONE_GMT = "GMT"

fun FlightSection.getArrivalDateAtDestination(): Date {
    return getArrivalDate.convertToTimeZone(to.timezone)
}

// Keeps the GMT wall-clock fields of this date and reads them in the given time zone.
fun Date.convertToTimeZone(timezone: String?): Date {
    // A null timezone returns the receiver unchanged.
    return timezone?.let {
        val calendarArrivalGMT = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_GMT))
        calendarArrivalGMT.time = this
        val calendarArrivalAirportTimeZone = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_GMT))
        // The zone is switched before the fields are set, so the copied fields count as local time
        // in that zone.
        calendarArrivalAirportTimeZone.timeZone = TimeZone.getTimeZone(it)
        with(calendarArrivalAirportTimeZone) {
            set(Calendar.YEAR, calendarArrivalGMT.get(Calendar.YEAR))
            set(Calendar.MONTH, calendarArrivalGMT.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, calendarArrivalGMT.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, calendarArrivalGMT.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, calendarArrivalGMT.get(Calendar.MINUTE))
            set(Calendar.SECOND, calendarArrivalGMT.get(Calendar.SECOND))
        }
        // Example: 14:30 GMT with "Asia/Tokyo" yields 14:30 Tokyo time, which is 05:30 GMT.
        calendarArrivalAirportTimeZone.time
    } ?: this
}
