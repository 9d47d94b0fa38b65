/*
 * Keeps state shared across result cards: which card last had a segment selected and which segment
 * summary is open. Holders report segment selections and summary switch clicks here. The
 * coordinator resets the previously affected card by changing its model and calling
 * notifyItemChanged, so adapter must be assigned before those paths run. Only one open summary is
 * tracked at a time, and opening one hands the old and new params to resultsCallback.
 */
package com.caltarix.app.android.bookingflow.results.cards.viewholders

import android.view.View
import com.caltarix.app.android.bookingflow.results.ResultsCallback
import com.caltarix.app.android.bookingflow.results.SegmentTopPositionCalculator
import com.caltarix.presentation.bookingflow.results.model.ResultCardUiModel
import com.caltarix.presentation.bookingflow.results.model.SegmentUiModel
import com.caltarix.presentation.bookingflow.results.model.SummaryOpenParams
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.widgets.cards.CardsPagedAdapter

class ResultsCoordinator(val resultsCallback: ResultsCallback) {
    /**
     * Must be assigned before any call that reads or notifies cards, or the lateinit access
     * throws.
     */
    lateinit var adapter: CardsPagedAdapter

    /**
     * Position of the card whose segment was last selected, or -1 before any selection.
     */
    private var selectedCard = NO_ELEMENT_SELECTED
    private var summaryOpenParams = SummaryOpenParams()

    fun updateIfSummaryIsOpen(cardPosition: Int, resultCard: ResultCardUiModel) {
        // Only the card at the stored summary position gets its flag reapplied, and only while
        // some summary is open.
        if (!summaryOpenParams.areAllSummariesClosed() && summaryOpenParams.cardPosition == cardPosition) {
            updateSummaryVisibilityForSegmentIn(resultCard)
        }
    }

    fun segmentSelected(selectedCard: Int, segment: SegmentUiModel) {
        if (differentCardSelected(selectedCard)) {
            resetOldCardStatus()
        }
        this.selectedCard = selectedCard
        // Selecting the segment whose summary is open closes it, for example selecting segment A
        // on card 3 while summary (3, A) is open.
        if (selectedCard == summaryOpenParams.cardPosition && segment == summaryOpenParams.segment) {
            closeOldSummary(summaryOpenParams)
        }
    }

    fun summarySwitchClicked(summaryOpenParams: SummaryOpenParams, topCalculator: SegmentTopPositionCalculator) {
        val oldSummary = this.summaryOpenParams
        // Equal params leave the stored summary untouched; otherwise the old one is closed and its
        // card refreshed before the new one is stored.
        if (summaryOpenParams != oldSummary) {
            closeOldSummary(this.summaryOpenParams)
        }
        this.summaryOpenParams = summaryOpenParams
        adapter.notifyItemChanged(summaryOpenParams.cardPosition)
        // oldSummary is the params held before this call, so the callback receives both the
        // previous and the new summary.
        scrollToSummaryIfOpen(oldSummary, summaryOpenParams, topCalculator)
    }

    private fun updateSummaryVisibilityForSegmentIn(model: ResultCardUiModel) {
        // Matches by equality: first the section that contains the open segment, then that segment
        // inside it; if none matches, nothing changes.
        val openSummarySegment = model.sections
            .firstOrNull { it.segments.contains(summaryOpenParams.segment) }
            ?.segments
            ?.firstOrNull { it == summaryOpenParams.segment }
        openSummarySegment?.setSummaryOpen(summaryOpenParams.segment.isSummaryOpen)
    }

    private fun differentCardSelected(selectedCard: Int): Boolean {
        // The first selection, while the stored value is still -1, never counts as a change of
        // card.
        return this.selectedCard != NO_ELEMENT_SELECTED && this.selectedCard != selectedCard
    }

    private fun resetOldCardStatus() {
        (adapter.getItemAt(selectedCard)?.model as? ResultCardUiModel)?.run {
            buttonVisibility = View.GONE
            sections.forEach { section ->
                section.segments.forEach {
                    it.setSelected(false)
                    it.setVisibility(View.VISIBLE)
                }
            }
        }
        adapter.notifyItemChanged(selectedCard)
    }

    private fun closeOldSummary(oldSummary: SummaryOpenParams) {
        // A card position of -1 means there is no summary to close, so no segment is changed and
        // no card is refreshed.
        if (oldSummary.cardPosition == NO_ELEMENT_SELECTED) {
            return
        }
        oldSummary.segment.setSummaryOpen(false)
        adapter.notifyItemChanged(oldSummary.cardPosition)
    }

    private fun scrollToSummaryIfOpen(
        oldSummary: SummaryOpenParams,
        newSummary: SummaryOpenParams,
        topCalculator: SegmentTopPositionCalculator,
    ) {

        // A closed summary triggers no callback.
        if (!newSummary.segment.isSummaryOpen) {
            return
        }

        resultsCallback.onSummaryOpen(oldSummary, newSummary, topCalculator)
    }

    companion object {
        private const val NO_ELEMENT_SELECTED = -1
    }
}
