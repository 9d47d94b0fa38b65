/*
 * Fetches flight suggestions from a departure geo node for the map. Each call reads the prime
 * status and builds one date range from the helper's calendar. It then sends the repository a
 * request with fixed passenger, day, distance and prime settings. Any repository failure is
 * replaced by a fresh NoResultsError, so the original error is dropped and the left side always
 * carries NoResultsError.
 */
package com.caltarix.searchbymap.domain

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.flightsuggestions.DateRange
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.domain.error.NoResultsError
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.searchbymap.data.SearchByMapFlightSuggestionsRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class GetMapDealsInteractor(
    private val dateProvider: DateHelperInterface,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val repository: SearchByMapFlightSuggestionsRepository
) : (Int) -> Either<DomainError, FlightSuggestionsCollection> {

    override fun invoke(fromGeoNodeId: Int): Either<DomainError, FlightSuggestionsCollection> {
        val isPrimeMember = getPrimeMembershipStatusInteractor().isPrime
        val dates = listOf(buildDates())
        // DAYS_IN_A_WEEK fills the argument after the passenger count, and the dates list always
        // holds exactly one range.
        val flightSuggestionsRequest =
            FlightSuggestionsRequest(
                fromGeoNodeId,
                DEFAULT_PAX,
                DAYS_IN_A_WEEK,
                isPrimeMember,
                MAX_DISTANCE_IN_KM,
                MIN_DISTANCE_IN_KM,
                dates
            )

        return when (val response = repository.get(flightSuggestionsRequest)) {
            is Either.Left -> Either.Left(NoResultsError())
            is Either.Right -> response
        }
    }

    // Departure a week and a day from now, return MIN_DAYS_IN_DESTINY days later
    private fun buildDates(): DateRange {
        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)

        val calendar = dateProvider.getCalendar()
        // With the calendar on day D, this moves it to D+8, so departure is D+8 and, after the
        // later add of 2, return is D+10; adding to DAY_OF_MONTH rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, DAYS_IN_A_WEEK + 1)

        val from = simpleDateFormat.format(calendar.time)

        calendar.add(Calendar.DAY_OF_MONTH, MIN_DAYS_IN_DESTINY)

        val to = simpleDateFormat.format(calendar.time)

        return DateRange(from, to)
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val DEFAULT_PAX = 1
        const val MAX_DISTANCE_IN_KM = 3000
        const val MIN_DISTANCE_IN_KM = 0
        const val DAYS_IN_A_WEEK = 7
        const val MIN_DAYS_IN_DESTINY = 2
    }
}
