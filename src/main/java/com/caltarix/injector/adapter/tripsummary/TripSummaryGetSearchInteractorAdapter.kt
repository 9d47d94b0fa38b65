/*
 * Adapts the toolbar module's GetSearchInteractor to the booking-flow
 * TripSummaryGetSearchInteractor: getSearch invokes the wrapped interactor as a function and
 * returns its Search unchanged.
 */
package com.caltarix.injector.adapter.tripsummary

import com.caltarix.domain.entities.search.Search
import com.caltarix.presentation.bookingflow.topbrief.interactor.TripSummaryGetSearchInteractor
import com.caltarix.trip_summary_toolbar.domain.interactor.GetSearchInteractor

class TripSummaryGetSearchInteractorAdapter(
    private val getSearchInteractor: GetSearchInteractor
) : TripSummaryGetSearchInteractor {
    override fun getSearch(): Search = getSearchInteractor()
}
