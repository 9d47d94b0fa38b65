/*
 * Drives a screen where the customer picks, for one booking, between an alternative that resolves
 * the incident, waiting, or a refund. On onInit, inside viewScope, it either fills or hides the
 * flights section, depending on the A/B check, and then renders the general texts from
 * localizables. Interactor calls and the text building run on ioDispatcher, while view calls run
 * in viewScope's own context. Resolved and refund send consent through updateConsentInteractor,
 * and wait and back only track an analytics event.
 */
package com.caltarix.incidents.alternatives.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.incidents.alternatives.domain.FindSectionsByPnrInteractor
import com.caltarix.incidents.alternatives.domain.UpdateAlternativesConsentInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefundAlternativesConsentPresenter(
    private val view: RefundAlternativesConsentPresenter.View,
    private val localizables: GetLocalizablesInterface,
    private val updateConsentInteractor: UpdateAlternativesConsentInteractor,
    private val findSections: FindSectionsByPnrInteractor,
    private val viewScope: CoroutineScope,
    private val tracker: TrackerController,
    private val abTestController: ABTestController,
    private val bookingId: String,
    private val email: String,
    private val pnr: String,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Both steps run in one coroutine, so the flights section is always rendered or hidden before
     * the general model is rendered.
     */
    fun onInit() {
        viewScope.launch {
            if (abTestController.showBetterRefundInfo()) {
                configureFlightsSection()
            } else {
                view.hideFlightsSection()
            }
            view.render(buildGeneralUiModel())
        }
    }

    private suspend fun configureFlightsSection() {
        val sections = withContext(ioDispatcher) {
            // A failed lookup hides the section instead of showing an error
            when (val result = findSections(bookingId, pnr)) {
                is Either.Left -> emptyList()
                is Either.Right -> result.value
            }
        }
        // An empty list means the lookup failed or found nothing, and both cases hide the section.
        if (sections.isEmpty()) {
            view.hideFlightsSection()
        } else {
            view.renderFlightsSection(
                FlightSectionsUiModel(
                    title = localizables.getString("refund_consent_refund_flights_subtitle"),
                    description = localizables.getString("refund_consent_refund_flights_description"),
                    sections = sections
                )
            )
        }
    }

    /**
     * Every string lookup runs on ioDispatcher, so none of them blocks viewScope's thread.
     */
    private suspend fun buildGeneralUiModel(): RefundAlternativesConsentUiModel = withContext(ioDispatcher) {
        RefundAlternativesConsentUiModel(
            optionsTitle = localizables.getString("refund_consent_alternative_title"),
            optionsSubtitle = localizables.getString("refund_consent_alternative_description"),
            optionsQuestion = localizables.getString("refund_consent_cta_title"),
            resolvedButton = localizables.getString("refund_consent_alternative_cta"),
            alternativeButton = localizables.getString("refund_consent_wait_cta"),
            refundTitle = localizables.getString("refund_consent_refund_title"),
            refundSubtitle = localizables.getString("refund_consent_refund_description"),
            warningMessage = localizables.getString("refund_consent_refund_warning"),
            refundButton = localizables.getString("refund_consent_refund_cta"),
            toolbarTitle = localizables.getString("refund_consent_header_title")

        )
    }

    fun onResolvedClicked() {
        tracker.trackAnalyticsEvent(
            "trip_details",
            "incidents_manager",
            "click_resolved-by-customer_id:${bookingId}_pag:refund-waiting-consent"
        )
        // True records that the customer accepts the alternative resolution.
        updateConsent(true)
    }

    /**
     * The flag goes straight to the interactor, and any Right leads to goBack(true) whatever value
     * was sent.
     */
    private fun updateConsent(accepted: Boolean) {
        viewScope.launch {
            try {
                val result = withContext(ioDispatcher) { updateConsentInteractor(bookingId, email, accepted) }
                when (result) {
                    is Either.Left -> showError()
                    is Either.Right -> view.goBack(true)
                }
            } finally {
                // Runs after a Right, after a Left, after an exception from the interactor and
                // after cancellation of viewScope, so loading is always cleared.
                view.hideLoading()
            }
        }
    }

    private fun showError() {
        // Every Left shows this same fixed text, and the content of the Left is not used.
        view.showError(localizables.getString("sso_changepassword_error"))
    }

    fun onWaitClicked() {
        tracker.trackAnalyticsEvent(
            "trip_details",
            "incidents_manager",
            "click_wait-alternative_id:${bookingId}_pag:refund-waiting-consent"
        )
        // The interactor is not called here, so no consent is stored before leaving.
        view.goBack(false)
    }

    fun onRefundClicked() {
        tracker.trackAnalyticsEvent(
            "trip_details",
            "incidents_manager",
            "click_request-refund_id:${bookingId}_pag:refund-waiting-consent"
        )
        // False records that the customer rejects the alternatives and wants a refund.
        updateConsent(false)
    }

    /**
     * Only tracks the event and does not call the view, so leaving the screen is up to the caller.
     */
    fun onBackPressed() {
        tracker.trackAnalyticsEvent(
            "trip_details",
            "incidents_manager",
            "click_go-back_id:${bookingId}_pag:refund-waiting-consent"
        )
    }

    /**
     * Calls the presenter makes on the screen, and goBack's flag is the result the screen passes
     * on when it closes.
     */
    interface View {
        fun render(uiModel: RefundAlternativesConsentUiModel)
        fun renderFlightsSection(uiModel: FlightSectionsUiModel)
        fun hideFlightsSection()
        fun showError(message: String)
        fun hideLoading()
        fun goBack(consent: Boolean)
    }
}
