/*
 * Exposes the GetSearchInteractor that this component needs from whatever object supplies its
 * dependencies.
 */
package com.caltarix.trip_summary_toolbar.di;

import com.caltarix.trip_summary_toolbar.domain.interactor.GetSearchInteractor;

public interface TripSummaryDependencies {
    GetSearchInteractor provideSearchInteractor();
}
