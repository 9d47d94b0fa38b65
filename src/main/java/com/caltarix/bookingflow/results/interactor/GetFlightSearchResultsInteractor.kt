/*
 * Exposes the stored flight search results as a no-argument function, returning whatever the
 * repository holds, which may be null.
 */
package com.caltarix.bookingflow.results.interactor

import com.caltarix.bookingflow.data.FlightSearchResultsRepository
import com.caltarix.bookingflow.results.entity.FlightSearchResults

class GetFlightSearchResultsInteractor(private val repository: FlightSearchResultsRepository) :
    () -> FlightSearchResults? {
    override operator fun invoke(): FlightSearchResults? = repository.obtain()
}
