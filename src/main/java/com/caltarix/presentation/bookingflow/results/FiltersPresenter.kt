/*
 * Connects a filters screen to the shared flight search results: on creation it reads the current
 * results through the supplied function and shows their itineraries, and later it hands the
 * screen's filtered list to the update interactor.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.bookingflow.results.entity.FlightSearchResults
import com.caltarix.bookingflow.results.interactor.UpdateFlightSearchResultsInteractor

class FiltersPresenter(
    private val view: View,
    private val getFlightSearchResultsInteractor: () -> FlightSearchResults?,
    private val updateFlightSearchResultsInteractor: UpdateFlightSearchResultsInteractor
) {

    fun onCreate() {
        // The supplier may return null, and then the view receives a null list.
        val flightSearchResults = getFlightSearchResultsInteractor()
        view.setResults(flightSearchResults?.getItineraryResults())
    }

    fun setItineraryResultsFiltered(itineraryResultsFiltered: List<FareItinerary>) {
        updateFlightSearchResultsInteractor.updateItineraryResultsFiltered(itineraryResultsFiltered)
    }

    interface View {
        fun setResults(itineraryResults: List<FareItinerary>?)
    }
}
