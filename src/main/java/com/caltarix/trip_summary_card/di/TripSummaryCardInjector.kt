/*
 * Top layer of the trip summary card wiring: builds presenters for a given view from the CMS
 * provider, the date helper, the tracker and the interactor taken from the domain injector. Each
 * call creates new objects, apart from the helpers the domain injector already holds.
 */
package com.caltarix.trip_summary_card.di

import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider
import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProviderImpl
import com.caltarix.trip_summary_card.presentation.presenter.FlightSummaryCardPresenter
import com.caltarix.trip_summary_card.presentation.presenter.TripSummaryCardToolbarPresenter

class TripSummaryCardInjector(
    private val domainInjector: TripSummaryCardDomainInjector
) {

    internal fun provideTripSummaryCardToolBarPresenter(view: TripSummaryCardToolbarPresenter.View) =
        TripSummaryCardToolbarPresenter(view, provideTripSummaryCmsProvider())

    /**
     * Returns a new provider on each call, backed by the domain injector's single localizables
     * interactor.
     */
    fun provideTripSummaryCmsProvider(): TripSummaryCmsProvider =
        TripSummaryCmsProviderImpl(domainInjector.localizablesInteractor)

    fun provideFlightSummaryCardPresenter(view: FlightSummaryCardPresenter.View): FlightSummaryCardPresenter =
        FlightSummaryCardPresenter(
            view,
            provideTripSummaryCmsProvider(),
            domainInjector.provideTripSummaryCardInfoTravelInteractor(),
            provideDateHelper(),
            domainInjector.trackerController
        )

    fun provideDateHelper(): DateHelperInterface = domainInjector.dateHelper
}
