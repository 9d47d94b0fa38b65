/*
 * Assembles the free-cancellation summary from localized strings and hands it to the View in a
 * single populateView call. The title and info text always use fixed keys. Only the limit message
 * depends on the day count.
 */
package com.caltarix.presentation.bookingflow.summary

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.summary.model.FreeCancellationUiModel

class FreeCancellationViewPresenter(val view: View, private val localizablesInteractor: GetLocalizablesInteractor) {

    fun drawFreeCancellation(cancellationDays: Long) {
        view.populateView(FreeCancellationUiModel(getTitle(), getLimitMessage(cancellationDays), cancellationDays, getInfoMessage()))
    }

    private fun getTitle(): String =
        localizablesInteractor.getString("freecancellation_summary_title")

    /**
     * Only exactly 1 selects the singular key. Zero, negative values and larger counts all use the
     * general description.
     */
    private fun getLimitMessage(cancellationDays: Long): String =
        if (cancellationDays == 1L) {
            localizablesInteractor.getString("freecancellation_summary_description_1x")
        } else {
            localizablesInteractor.getString("freecancellation_summary_description")
        }

    private fun getInfoMessage(): String =
        localizablesInteractor.getString("freecancellation_summary_extra_description")

    interface View {
        fun populateView(freeCancellationUiModel: FreeCancellationUiModel)
    }
}
