/*
 * Supplies the trip summary toolbar module with a search interactor by forwarding directly to the
 * shared Injector, with no adapter or caching.
 */
package com.caltarix.injector.dependencies

import com.caltarix.injector.Injector
import com.caltarix.trip_summary_toolbar.di.TripSummaryDependencies
import com.caltarix.trip_summary_toolbar.domain.interactor.GetSearchInteractor

class TripSummaryDependenciesImpl(private val injector: Injector) : TripSummaryDependencies {

    override fun provideSearchInteractor(): GetSearchInteractor {
        return injector.provideGetSearchInteractor()
    }
}
