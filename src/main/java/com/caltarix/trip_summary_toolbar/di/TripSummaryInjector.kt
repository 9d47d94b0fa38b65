/*
 * Builds objects for the trip summary toolbar from two constructor-supplied sources: the toolbar
 * presenter comes from the given view plus the localizables interface, while creating the search
 * interactor is handed to the dependencies object.
 */
package com.caltarix.trip_summary_toolbar.di

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.trip_summary_toolbar.domain.interactor.GetSearchInteractor
import com.caltarix.trip_summary_toolbar.presentation.presenter.TripSummaryToolbarPresenter

internal class TripSummaryInjector(
    private val dependencies: TripSummaryDependencies,
    private val getLocalizablesInterface: GetLocalizablesInterface
) {

    /**
     * Each call returns a new presenter bound to the view passed in.
     */
    internal fun provideTripSummaryToolbarPresenter(view: TripSummaryToolbarPresenter.View): TripSummaryToolbarPresenter {
        return TripSummaryToolbarPresenter(view, getLocalizablesInterface)
    }

    private fun provideSearchInteractor(): GetSearchInteractor {
        return dependencies.provideSearchInteractor()
    }
}
