/*
 * Binds result cards in a paged card list and sends user actions to a shared ResultsCoordinator.
 * When a card carries a model, the holder first lets the coordinator reapply any open summary
 * state to it, then renders it with callbacks for segment selection and the summary switch. A null
 * card or null model shows the waiting state instead.
 */
package com.caltarix.app.android.bookingflow.results.cards.viewholders

import android.view.ViewGroup
import com.caltarix.app.android.bookingflow.results.ResultCardView
import com.caltarix.app.android.bookingflow.results.SegmentSelectedListener
import com.caltarix.presentation.bookingflow.results.model.ResultCardUiModel
import com.caltarix.presentation.bookingflow.results.model.SegmentUiModel
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.widgets.cards.CardHolder

class ResultHolder(
    parent: ViewGroup,
    private val resultsCoordinator: ResultsCoordinator,
) : CardHolder(ResultCardView(parent)) {

    /**
     * Built once per holder and reused on every bind, so rebinding does not create a new listener.
     */
    private val segmentSelectedListener: SegmentSelectedListener = object : SegmentSelectedListener {
        override fun onSegmentSelected(selectedCard: Int, segment: SegmentUiModel) {
            resultsCoordinator.segmentSelected(selectedCard, segment)
        }
    }

    override fun fillViewWith(card: Card<*>?) {
        val itemCard = itemView as ResultCardView
        // A null card and a null model both lead to the waiting state.
        val cardResult = card?.model as ResultCardUiModel?
        if (cardResult != null) {
            showResult(itemCard, cardResult)
        } else {
            itemCard.showWaiting()
        }
    }

    private fun showResult(view: ResultCardView, model: ResultCardUiModel) {
        view.hideWaiting()
        // Runs before render so the model already holds the open-summary flag when the view draws
        // it; adapterPosition identifies this card to the coordinator.
        resultsCoordinator.updateIfSummaryIsOpen(adapterPosition, model)
        view.render(
            model,
            resultsCoordinator.resultsCallback,
            adapterPosition,
            segmentSelectedListener,
            { summaryOpenParams, topCalculator ->
                resultsCoordinator.summarySwitchClicked(
                    summaryOpenParams,
                    topCalculator,
                )
            },
        )
    }
}
