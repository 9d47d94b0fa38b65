/*
 * Builds the success screen for a post-purchase baggage or seat add-on and handles the button that
 * leads to the trip details. The build methods fetch localized strings by key and push a
 * FeedbackSuccessUiModel to the view. Unlike the failure screen, the button text is a single plain
 * string. Navigation records a tracking event with a status derived from the purchase response and
 * then opens the trip details page for the booking.
 */
package com.caltarix.presentation.postpurchaseancillaries.feedback

import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.ancillaries.AncillariesFeedbackTrackingInterface

class AncillariesSuccessFeedbackPresenter(
    private val view: View,
    private val myTripDetailsPage: Page<String>,
    private val ancillariesFeedbackTracker: AncillariesFeedbackTrackingInterface,
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {

    fun navigateToMyTrips(bookingId: String?, addAncillariesResponse: AddAncillariesResponse?) {
        // When either argument is null, nothing is tracked and no navigation happens.
        if (bookingId != null && addAncillariesResponse != null) {
            // Tracking runs before navigation, so the event is recorded even if the page change
            // takes the user away.
            ancillariesFeedbackTracker.trackNavigatesToMyTripsOnSuccess(getStatus(addAncillariesResponse))
            myTripDetailsPage.navigate(bookingId)
        }
    }

    private fun getStatus(addAncillariesResponse: AddAncillariesResponse): String {
        // Only PENDING maps to "pending"; every other response value, present or future, reports
        // "confirmation".
        return when (addAncillariesResponse) {
            AddAncillariesResponse.PENDING -> "pending"
            else -> "confirmation"
        }
    }

    fun getBaggageViews() {
        val title = getLocalizablesInteractor.getString(KEY_SUCCESS_TITLE)
        val subtitle = getLocalizablesInteractor.getString(KEY_SUCCESS_SUBTITLE)
        val textButton = getLocalizablesInteractor.getString(KEY_SUCCESS_BUTTON)
        view.populateViews(FeedbackSuccessUiModel(title, subtitle, textButton))
    }

    fun getSeatsViews() {
        val title = getLocalizablesInteractor.getString(KEY_SUCCESS_SEATS_TITLE)
        val subtitle = getLocalizablesInteractor.getString(KEY_SUCCESS_SEATS_SUBTITLE)
        // The button key is shared with the baggage variant, so both screens show the same label.
        val textButton = getLocalizablesInteractor.getString(KEY_SUCCESS_BUTTON)
        view.populateViews(FeedbackSuccessUiModel(title, subtitle, textButton))
    }

    interface View {
        fun populateViews(model: FeedbackSuccessUiModel)
    }

    data class FeedbackSuccessUiModel(
        val title: String,
        val subtitle: String,
        val textButton: String
    )

    companion object {
        private const val KEY_SUCCESS_TITLE = "postpurchaseaddbags_success_highlightedtext"
        private const val KEY_SUCCESS_SUBTITLE = "postpurchaseaddbags_success_subttiletext"
        private const val KEY_SUCCESS_BUTTON = "postpurchaseaddbags_success_title_button_go_mytrips"
        private const val KEY_SUCCESS_SEATS_TITLE = "postpurchaseaddseats_success_highlightedtext"
        private const val KEY_SUCCESS_SEATS_SUBTITLE = "postpurchaseaddseats_success_subttiletext"
    }
}
