/*
 * Persists the repository's current flight search results by queuing save on the executor, so
 * invoke can return before the save happens.
 */
package com.caltarix.bookingflow.results.interactor

import com.caltarix.bookingflow.data.FlightSearchResultsRepository
import com.caltarix.domain.core.Executor

class SaveFlightSearchResultsInteractor(
    private val flightSearchResultsRepository: FlightSearchResultsRepository,
    private val executor: Executor
) : () -> Unit {

    override fun invoke() {
        executor.enqueueAndExecute { flightSearchResultsRepository.save() }
    }
}
