package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.passenger.entity.ValidDateType
import com.caltarix.domain.entities.bookingflow.TravellerType
import java.util.Calendar
import java.util.Date

/**
 * The birth dates a traveller of a type may have. Infants are under 2 and children under 12 on the
 * day of departure; adults are 12 or older. The earliest date counts from today (the calendar given
 * at construction), the latest and the default from the departure date when there is one.
 */
class GetValidDateInteractor(private val calendar: Calendar) {

    operator fun invoke(travellerType: TravellerType, validDateType: ValidDateType, departureDate: Long?): Date =
        when (validDateType) {
            ValidDateType.MIN -> minDate(travellerType)
            ValidDateType.MAX, ValidDateType.DEFAULT -> maxDate(travellerType, departureDate)
        }

    private fun minDate(travellerType: TravellerType): Date = when (travellerType) {
        TravellerType.CHILD -> dayAfterYearsBefore(now(), MAX_AGE_CHILD)
        TravellerType.INFANT -> dayAfterYearsBefore(now(), MAX_AGE_INFANT)
        else -> yearsBefore(now(), MAX_AGE)
    }

    /**
     * An infant must be born by today, even when departing later.
     */
    private fun maxDate(travellerType: TravellerType, departureDate: Long?): Date {
        val reference = departureDate?.takeIf { it > 0 } ?: now()
        return when (travellerType) {
            TravellerType.ADULT -> yearsBefore(reference, MAX_AGE_CHILD)
            TravellerType.CHILD -> yearsBefore(reference, MAX_AGE_INFANT)
            else -> Date(now())
        }
    }

    private fun now(): Long = calendar.timeInMillis

    private fun yearsBefore(time: Long, years: Int): Date = shifted(time, years, 0)

    private fun dayAfterYearsBefore(time: Long, years: Int): Date = shifted(time, years, 1)

    private fun shifted(time: Long, years: Int, days: Int): Date {
        val shifted = calendar.clone() as Calendar
        shifted.timeInMillis = time
        shifted.add(Calendar.YEAR, -years)
        shifted.add(Calendar.DAY_OF_MONTH, days)
        return shifted.time
    }

    private companion object {
        const val MAX_AGE_INFANT = 2
        const val MAX_AGE_CHILD = 12
        const val MAX_AGE = 120
    }
}
