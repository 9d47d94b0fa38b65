/*
 * Counts the rental days between pickup and drop-off, rounding any part day up, and divides a
 * total price evenly over them.
 */
package garnofen.core.data.helpers

import java.util.GregorianCalendar

object DaysUnitHelper {

    const val HOURS_IN_DAY = 24.0
    const val MINSEC_UNIT = 60
    const val MILLI_IN_SECOND = 1000

    fun getNumberOfDays(pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar?)
            : Int {
        val totalSeconds = if (dropOffDateTime == null)
            0L
        else
            (dropOffDateTime.timeInMillis - pickupDateTime.timeInMillis) / MILLI_IN_SECOND

        // Long seconds divided by a Double gives a fraction: 25 hours is 90000 s, or 1.04 days,
        // which ceil turns into 2. A missing drop-off or equal times count as 1 day.
        var days = Math.ceil(totalSeconds / (HOURS_IN_DAY * MINSEC_UNIT * MINSEC_UNIT))

        if (totalSeconds == 0L) {
            days = 1.0
        }

        return days.toInt()
    }

    fun getPerDayPrice(pickupDateTime: GregorianCalendar,
                       dropOffDateTime: GregorianCalendar?,
                       totalPrice: Double?)
            : Double {
        return if (totalPrice == null) {
            0.0
        } else UnitsConverter.round(totalPrice / getNumberOfDays(pickupDateTime, dropOffDateTime), 2)
    }
}
