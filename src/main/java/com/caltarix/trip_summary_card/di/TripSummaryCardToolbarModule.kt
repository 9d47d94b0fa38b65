/*
 * Dagger module for the toolbar scope that builds one presenter per scope from the view and CMS
 * provider. It binds the CMS interface to its implementation, which the graph must be able to
 * supply.
 */
package com.caltarix.trip_summary_card.di

import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider
import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProviderImpl
import com.caltarix.trip_summary_card.presentation.presenter.TripSummaryCardToolbarPresenter
import dagger.Module
import dagger.Provides

@Module
class TripSummaryCardToolbarModule {

    @Provides
    @TripSummaryCardToolbarScope
    fun provideSummaryCardPresenter(
        view: TripSummaryCardToolbarPresenter.View,
        cmsProvider: TripSummaryCmsProvider
    ) = TripSummaryCardToolbarPresenter(view, cmsProvider)

    @Provides
    @TripSummaryCardToolbarScope
    fun provideTripSummaryCmsProvider(cmsProvider: TripSummaryCmsProviderImpl): TripSummaryCmsProvider = cmsProvider
}
