/*
 * Writes flight search results back to the repository, either as a whole model or by replacing
 * only the filtered itinerary list of the stored one.
 */
package com.caltarix.bookingflow.results.interactor

import com.caltarix.bookingflow.data.FlightSearchResultsRepository
import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.bookingflow.results.entity.FlightSearchResults

class UpdateFlightSearchResultsInteractor(private val repository: FlightSearchResultsRepository) {

    fun update(model: FlightSearchResults) {
        repository.update(model)
    }

    fun updateItineraryResultsFiltered(model: List<FareItinerary>) {
        // Does nothing when no results are stored; otherwise changes the stored object and passes
        // it back to update.
        repository.obtain()?.let {
            it.itineraryResultsFiltered = model
            repository.update(it)
        }
    }

}
