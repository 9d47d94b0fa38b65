/*
 * Decides what the toolbar shows for a navigation step and supplies its localized texts. init
 * routes to the view: steps other than search, summary and settings get the trip summary toolbar
 * with the click callback, while those three get a plain title toolbar. setLayoutTitle and
 * setSummaryButtonText look strings up by key through the localizables interface and return them
 * to the caller without touching the view.
 */
package com.caltarix.trip_summary_toolbar.presentation.presenter

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Step

class TripSummaryToolbarPresenter(
    private val view: View,
    private val localizablesInteractor: GetLocalizablesInterface
) {

    interface View {
        fun renderTripSummaryToolBar(step: Step, onClickSummaryTrip: () -> Unit)
        fun renderTitleToolBar(step: Step)
    }

    fun init(step: Step, onClickSummaryTrip: () -> Unit) {
        when (shouldShowTripSummaryText(step)) {
            true -> view.renderTripSummaryToolBar(step, onClickSummaryTrip)
            false -> view.renderTitleToolBar(step)
        }
    }

    /**
     * Only these three steps are excluded, so every other Step value gets the trip summary
     * toolbar.
     */
    private fun shouldShowTripSummaryText(step: Step) =
        step != Step.SEARCH && step != Step.SUMMARY && step != Step.SETTINGS

    fun setLayoutTitle(step: Step): String = when (step) {
        Step.RESULTS -> localizablesInteractor.getString(LABEL_TOOLBAR_LISTING_TITLE)
        Step.SUMMARY -> localizablesInteractor.getString(LABEL_TOOLBAR_SUMMARY_TITLE)
        Step.PASSENGER -> localizablesInteractor.getString(LABEL_TOOLBAR_TRAVELLERS_TITLE)
        Step.INSURANCE -> localizablesInteractor.getString(LABEL_TOOLBAR_INSURANCE_TITLE)
        // Search reuses the results listing title key.
        Step.SEARCH -> localizablesInteractor.getString(LABEL_TOOLBAR_LISTING_TITLE)
        Step.SEATS -> localizablesInteractor.getString(LABEL_TOOLBAR_SEATS_TITLE)
        Step.PRIME_ANCILLARY -> localizablesInteractor.getString(LABEL_TOOLBAR_PRIME_ANCILLARY_TITLE)
        Step.SUPPORT_PACK -> localizablesInteractor.getString(LABEL_TOOLBAR_SUPPORT_PACK_TITLE)
        Step.SETTINGS -> localizablesInteractor.getString(LABEL_TOOLBAR_SETTINGS_TITLE)
        else -> {
            localizablesInteractor.getString(LABEL_TOOLBAR_PAYMENT_TITLE)
        }
    }

    fun setSummaryButtonText(): String = localizablesInteractor.getString(LABEL_TOOLBAR_SUMMARY_BUTTON)

    companion object {
        // These are lookup keys for getString; the displayed text comes from the localizables
        // source.
        private const val LABEL_TOOLBAR_SUMMARY_BUTTON = "common_tripdetails"
        private const val LABEL_TOOLBAR_LISTING_TITLE = "resultsviewcontroller_title_results"
        private const val LABEL_TOOLBAR_SUMMARY_TITLE = "summaryviewcontroller_title"
        private const val LABEL_TOOLBAR_TRAVELLERS_TITLE = "travellersviewcontroller_title"
        private const val LABEL_TOOLBAR_INSURANCE_TITLE = "insurancesviewcontroller_title"
        private const val LABEL_TOOLBAR_SEATS_TITLE = "passengerdetailmodule_seat_title"
        private const val LABEL_TOOLBAR_PAYMENT_TITLE = "paymentviewcontroller_title"
        private const val LABEL_TOOLBAR_PRIME_ANCILLARY_TITLE = "prime_ancillary_header_title"
        private const val LABEL_TOOLBAR_SUPPORT_PACK_TITLE = "supportpackscreen_title"
        private const val LABEL_TOOLBAR_SETTINGS_TITLE = "settingsviewcontroller_title"
    }
}
