/*
 * Runs a flight suggestions fetch through the executor and reports the outcome through callbacks.
 * Success receives the collection; failure receives the error plus its message, or an empty string
 * when that message is null.
 */
package com.caltarix.home.flightsuggestions

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository

class WeekendDealsInteractor(private val repository: FlightSuggestionsRepository, private val executor: Executor) {

    fun getWeekendDeals(
        query: FlightSuggestionsRequest,
        success: (FlightSuggestionsCollection) -> Unit,
        failure: (MslError, String) -> Unit
    ) {
        // The fetch is passed to the executor as a lambda, and the result block receives its
        // Either.
        executor.enqueueAndDispatch({ repository.get(query) }) { result ->
            when (result) {
                is Either.Right -> success(result.value)
                is Either.Left -> failure(result.value, result.value.message.orEmpty())
            }
        }
    }

}
