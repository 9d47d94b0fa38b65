/*
 * Middle layer of the trip summary card wiring: holds shared helpers for the layer above and
 * builds the travel info interactor.
 */
package com.caltarix.trip_summary_card.di

import com.example.trip_summary_card.presentation.interactors.TripSummaryCardTravelInfoInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.interactors.GetLocalizablesInteractor

class TripSummaryCardDomainInjector(
    private val dataInjector: TripSummaryCardDataInjector,
    val localizablesInteractor: GetLocalizablesInteractor,
    val trackerController: TrackerController,
    val dateHelper: DateHelperInterface,
) {

    /**
     * Builds a new interactor on each call, but every one gets the same repository instance from
     * the data injector.
     */
    fun provideTripSummaryCardInfoTravelInteractor(): TripSummaryCardTravelInfoInteractor =
        TripSummaryCardTravelInfoInteractor(dataInjector.provideSearchRepository())
}
