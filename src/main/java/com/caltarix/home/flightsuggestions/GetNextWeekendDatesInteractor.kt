/*
 * Collects numberOfWeekends date pairs from the date helper, starting each lookup at the second
 * date of the previous pair.
 */
package com.caltarix.home.flightsuggestions

import com.caltarix.domain.helpers.DateHelperInterface
import java.util.Date

class GetNextWeekendDatesInteractor(
    private val dateHelper: DateHelperInterface
) {
    fun execute(fromDateInMillis: Long, numberOfWeekends: Int): List<Pair<Date, Date>> =
        mutableListOf<Pair<Date, Date>>().apply {
            var actualDate = fromDateInMillis
            // repeat runs zero times for a zero or negative count, which gives an empty list.
            repeat(numberOfWeekends) {
                dateHelper.getNextWeekendDates(actualDate).also { dates ->
                    actualDate = dates.second.time
                    add(dates)
                }
            }
        }
}
