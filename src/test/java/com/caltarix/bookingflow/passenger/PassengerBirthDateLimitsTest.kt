package com.caltarix.bookingflow.passenger

import com.caltarix.bookingflow.passenger.entity.ValidDateType
import com.caltarix.bookingflow.passenger.interactor.GetValidDateInteractor
import com.caltarix.domain.entities.bookingflow.TravellerType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The birth dates the passenger forms accept: adults are 12 or older and children at least 2 on
 * the day of departure, children and infants are counted from today, and nobody is born after today.
 */
class PassengerBirthDateLimitsTest {

    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val today = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = format.parse("2024-06-15")!! }
    private val departure = format.parse("2024-08-01")!!.time
    private val validDates = GetValidDateInteractor(today)

    private fun date(type: TravellerType, limit: ValidDateType, departureDate: Long?) =
        format.format(validDates(type, limit, departureDate))

    @Test
    fun theLatestBirthDateCountsFromTheDeparture() {
        assertEquals("2012-08-01", date(TravellerType.ADULT, ValidDateType.MAX, departure))
        assertEquals("2022-08-01", date(TravellerType.CHILD, ValidDateType.MAX, departure))
        assertEquals("2024-06-15", date(TravellerType.INFANT, ValidDateType.MAX, departure))
        assertEquals("2012-06-15", date(TravellerType.ADULT, ValidDateType.MAX, null))
    }

    @Test
    fun theEarliestBirthDateCountsFromToday() {
        assertEquals("2012-06-16", date(TravellerType.CHILD, ValidDateType.MIN, departure))
        assertEquals("2022-06-16", date(TravellerType.INFANT, ValidDateType.MIN, null))
        assertEquals("1904-06-15", date(TravellerType.ADULT, ValidDateType.MIN, null))
    }
}
