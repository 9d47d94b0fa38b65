/*
 * Builds the toolbar UI model from the CMS provider's title and subtitle, converting each to a
 * string; every call to build reads the provider again.
 */
package com.caltarix.trip_summary_card.presentation.presenter

import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider
import com.caltarix.trip_summary_card.presentation.model.TripSummaryCardToolBarUiModel

internal class ToolBarUiModelBuilder(private val tripSummaryCmsProvider: TripSummaryCmsProvider) {

    fun build(): TripSummaryCardToolBarUiModel {
        return TripSummaryCardToolBarUiModel(
            title = tripSummaryCmsProvider.getTripDetailsPaymentTitle().toString(),
            subTitle = tripSummaryCmsProvider.getTripDetailsPaymentSubtitle().toString()
        )
    }
}
