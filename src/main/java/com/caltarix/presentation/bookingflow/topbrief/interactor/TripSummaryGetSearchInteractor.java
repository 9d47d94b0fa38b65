package com.caltarix.presentation.bookingflow.topbrief.interactor;

import com.caltarix.domain.entities.search.Search;

/**
 * The search of the booking in progress, as the trip summary widgets see it.
 */
public interface TripSummaryGetSearchInteractor {

  Search getSearch();
}
