/*
 * Fills the toolbar view: populateToolbar reads uiModel, whose getter creates a new
 * ToolBarUiModelBuilder and model on every access, so current CMS text is used each time.
 */
package com.caltarix.trip_summary_card.presentation.presenter

import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider
import com.caltarix.trip_summary_card.presentation.model.TripSummaryCardToolBarUiModel

class TripSummaryCardToolbarPresenter(
    private val view: View,
    private val tripSummaryCmsProvider: TripSummaryCmsProvider
) {
    private val uiModel: TripSummaryCardToolBarUiModel
        get() = ToolBarUiModelBuilder(tripSummaryCmsProvider).build()

    fun populateToolbar() {
        view.populate(uiModel)
    }

    interface View {
        fun populate(model: TripSummaryCardToolBarUiModel)
    }
}
