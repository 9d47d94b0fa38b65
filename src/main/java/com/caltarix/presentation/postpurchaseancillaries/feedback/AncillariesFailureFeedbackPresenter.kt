/*
 * Builds the failure screen for a post-purchase baggage or seat add-on and hands phone-call
 * actions to the view. Each build method looks up localized strings by key, packs them into a
 * FeedbackFailureUiModel and pushes it through View.populateViews. The caller chooses the baggage
 * or seats variant, and both share the same button text. Tracking a call tap and starting the call
 * are separate methods, so no call is tracked unless trackPurchaseByPhoneClicked is invoked too.
 */
package com.caltarix.presentation.postpurchaseancillaries.feedback

import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.ancillaries.AncillariesFeedbackTrackingInterface

class AncillariesFailureFeedbackPresenter(
    private val view: View,
    private val myTripDetailsPage: Page<String>,
    private val tracker: AncillariesFeedbackTrackingInterface,
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {

    fun getBaggageViews() {
        val title = getLocalizablesInteractor.getString(KEY_FAILED_TITLE)
        val subtitle = getLocalizablesInteractor.getString(KEY_FAILED_SUBTITLE)
        // The button text is two lines in one string, held apart by markup tags: with a label
        // "Call" and a body "X" it becomes "Call<br/><small>X</small>".
        val button = StringBuilder()
            .append(getLocalizablesInteractor.getString(KEY_FAILED_BUTTON))
            .append(BREAK)
            .append(SMALL_TEXT)
            .append(getLocalizablesInteractor.getString(KEY_FAILED_BUTTON_BODY))
            .append(SMALL_TEXT_END)
            .toString()
        view.populateViews(FeedbackFailureUiModel(title, subtitle, button))
    }

    /**
     * Only the title and subtitle keys differ from the baggage variant; the button is built from
     * the same two keys.
     */
    fun getSeatsViews() {
        val title = getLocalizablesInteractor.getString(KEY_FAILED_SEATS_TITLE)
        val subtitle = getLocalizablesInteractor.getString(KEY_FAILED_SEATS_SUBTITLE)
        val button = StringBuilder()
            .append(getLocalizablesInteractor.getString(KEY_FAILED_BUTTON))
            .append(BREAK)
            .append(SMALL_TEXT)
            .append(getLocalizablesInteractor.getString(KEY_FAILED_BUTTON_BODY))
            .append(SMALL_TEXT_END)
            .toString()
        view.populateViews(FeedbackFailureUiModel(title, subtitle, button))
    }

    /**
     * Only records the tap; the call itself is started by callCustomerService.
     */
    fun trackPurchaseByPhoneClicked() {
        tracker.trackMakesPhoneCall()
    }

    fun callCustomerService(phoneNumber: String) {
        // The number is passed on unchanged, with no check here.
        view.makePhoneCall(phoneNumber)
    }

    interface View {
        fun populateViews(model: FeedbackFailureUiModel)
        fun makePhoneCall(phoneNumber: String)
    }

    data class FeedbackFailureUiModel(
        val title: String,
        val subtitle: String,
        val textButton: String
    )

    companion object {
        /**
         * The markup tags are written into the button string itself.
         */
        private const val BREAK = "<br/>"
        private const val SMALL_TEXT = "<small>"
        private const val SMALL_TEXT_END = "</small>"
        private const val KEY_FAILED_TITLE = "postpurchaseaddbags_failed_highlightedtext"
        private const val KEY_FAILED_SUBTITLE = "postpurchaseaddbags_failed_subttiletext"
        private const val KEY_FAILED_BUTTON = "postpurchaseaddbags_failed_title_button_call"
        private const val KEY_FAILED_BUTTON_BODY = "postpurchaseaddbags_failed_phone_number"
        private const val KEY_FAILED_SEATS_TITLE = "postpurchaseaddseats_failed_highlightedtext"
        private const val KEY_FAILED_SEATS_SUBTITLE = "postpurchaseaddseats_failed_subttiletext"
    }
}
