/*
 * Builds the status message card for manage-booking change and cancellation statuses and opens a
 * web page when its button is tapped. Each call records screen and load tracking, then maps the
 * status through parallel lookups: a semantic for the background colour and a localization key for
 * the title. When the button is tapped, it looks up the user email needed to build the web page
 * model. The model's action closure captures the status, so the tap handler later tracks the click
 * and, when an email is found, navigates with the model returned by voluntaryChangeUrlInteractor.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.domain.navigation.Page
import com.caltarix.mytripdetails.domain.GetVoluntaryChangeUrlInteractor
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.CTAType
import com.caltarix.ui.widgets.messages.MessageUIModel

/**
 * Called as a function from UnitedStatus to MessageUIModel and keeps no state of its own between
 * calls, so each result depends only on the given status and the injected collaborators.
 */
internal class MMBMessageStrategy(
    private val voluntaryChangeUrlInteractor: GetVoluntaryChangeUrlInteractor,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val webviewPage: Page<WebViewPageModel>,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter
) : (UnitedStatus) -> MessageUIModel {

    /**
     * Tracking fires on every call before the model is built, so each rebuild of the card counts
     * as a new screen view and load. The icon, button label and button type are the same for every
     * status; only the colour and title vary.
     */
    override fun invoke(status: UnitedStatus): MessageUIModel {
        tracker.onScreen()
        tracker.onLoad(status)
        val semantic: BookingMessageSemantic? = findSemanticBy(status)
        // The widget supplies the carousel flag when the button is tapped, and the lambda forwards
        // it to doAction together with the captured status.
        return MessageUIModel(
            backgroundColorId = painter.obtainSemanticColor(semantic)
                ?: resourcesProvider.getNewManageBookingStatusColor(),
            iconId = resourcesProvider.getNewBookingStatusPendingIcon(),
            title = localizables.getString(findTitleBy(status)),
            ctaTitle = localizables.getString("booking_status_see_status_voluntary_request_button"),
            ctaType = CTAType.SECONDARY,
            action = { isDynamicCarrousel -> doAction(isDynamicCarrousel, status) }
        )
    }

    /**
     * Only the listed change and cancel priority statuses carry a semantic. Any other status gives
     * null, and invoke then uses getNewManageBookingStatusColor. IssueMmbCancelPriorityReviewing
     * is not in this list, so it also gets that fallback colour.
     */
    private fun findSemanticBy(unitedStatus: UnitedStatus) = when (unitedStatus) {
        is UnitedStatus.IssueMmbChangePriorityPrioritizing -> unitedStatus.semantic
        is UnitedStatus.IssueMmbChangePriorityProcessing -> unitedStatus.semantic
        is UnitedStatus.IssueMmbChangePriorityRequested -> unitedStatus.semantic
        is UnitedStatus.IssueMmbChangePriorityReviewing -> unitedStatus.semantic
        is UnitedStatus.IssueMmbCancelPriorityRequested -> unitedStatus.semantic
        is UnitedStatus.IssueMmbCancelPriorityPrioritizing -> unitedStatus.semantic
        is UnitedStatus.IssueMmbCancelPriorityProcessing -> unitedStatus.semantic
        is UnitedStatus.IssueMmbCancelPriorityFinalizing -> unitedStatus.semantic
        is UnitedStatus.IssueMmbCancelPrioritySentToAirline -> unitedStatus.semantic
        is UnitedStatus.IssueMmbCancelPriorityPendingAirlineAuthorization -> unitedStatus.semantic
        is UnitedStatus.IssueMmbCancelPriorityApprovedAirlineAuthorization -> unitedStatus.semantic
        else -> null
    }

    /**
     * Returns a localization key rather than display text, and invoke resolves it through
     * localizables. Any status not listed falls back to the voluntary change processing key, so
     * every status gets some title.
     */
    private fun findTitleBy(unitedStatus: UnitedStatus): String = when (unitedStatus) {
        is UnitedStatus.IssueMmbCancelPriorityPendingAirlineAuthorization -> REFUND_AIRLINE_PENDING
        is UnitedStatus.IssueMmbCancelPriorityPrioritizing -> REFUND_PRIORITIZING
        is UnitedStatus.IssueMmbCancelPriorityProcessing -> REFUND_PROCESSING
        is UnitedStatus.IssueMmbCancelPriorityRequested -> REFUND_REQUESTED
        is UnitedStatus.IssueMmbCancelPriorityReviewing -> REFUND_REVIEW
        is UnitedStatus.IssueMmbCancelPriorityFinalizing -> REFUND_FINALIZING
        is UnitedStatus.IssueMmbCancelPrioritySentToAirline -> REFUND_AIRLINE_REQUESTED
        is UnitedStatus.IssueMmbCancelPriorityApprovedAirlineAuthorization -> REFUND_AIRLINE_APPROVED
        is UnitedStatus.IssueMmbChangePriorityPrioritizing -> VOLUNTARY_CHANGE_PRIORITIZING
        is UnitedStatus.IssueMmbChangePriorityProcessing -> VOLUNTARY_CHANGE_PROCESSING
        is UnitedStatus.IssueMmbChangePriorityRequested -> VOLUNTARY_CHANGE_REQUESTED
        is UnitedStatus.IssueMmbChangePriorityReviewing -> VOLUNTARY_CHANGE_AGENT_REVIEW
        else -> VOLUNTARY_CHANGE_PROCESSING
    }

    /**
     * The click is tracked before the navigation check, so a tap is recorded even when no page
     * model can be built and nothing opens.
     */
    private fun doAction(isDynamicCarrousel: Boolean, unitedStatus: UnitedStatus) {
        tracker.onClick(unitedStatus, isDynamicCarrousel)
        getVoluntaryChangeWebViewPageModel(unitedStatus)?.also {
            webviewPage.navigate(it)
        }
    }

    /**
     * Returns null without calling the interactor when no email is found. Otherwise it passes the
     * booking id from basicInfo, the email and isVoluntaryCancellation() to the interactor.
     */
    private fun getVoluntaryChangeWebViewPageModel(unitedStatus: UnitedStatus) =
        findEmailBy(unitedStatus)?.let {
            voluntaryChangeUrlInteractor.getWebPageModel(
                unitedStatus.basicInfo.bookingId,
                it,
                unitedStatus.isVoluntaryCancellation()
            )
        }

    /**
     * Covers the same twelve change and cancel statuses as findTitleBy. Any other status gives
     * null, which leaves the button doing nothing beyond tracking.
     */
    private fun findEmailBy(unitedStatus: UnitedStatus) = when (unitedStatus) {
        is UnitedStatus.IssueMmbCancelPriorityPendingAirlineAuthorization -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbCancelPriorityPrioritizing -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbCancelPriorityProcessing -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbCancelPriorityRequested -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbCancelPriorityReviewing -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbCancelPriorityFinalizing -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbCancelPrioritySentToAirline -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbCancelPriorityApprovedAirlineAuthorization -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbChangePriorityPrioritizing -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbChangePriorityProcessing -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbChangePriorityRequested -> unitedStatus.userEmail
        is UnitedStatus.IssueMmbChangePriorityReviewing -> unitedStatus.userEmail
        else -> null
    }

    /**
     * Localization keys returned by findTitleBy and resolved through localizables.getString in
     * invoke.
     */
    private companion object {
        private const val VOLUNTARY_CHANGE_PRIORITIZING = "mytrips_detail_voluntary_change_prioritising_title"
        private const val VOLUNTARY_CHANGE_PROCESSING = "mytrips_detail_voluntary_change_processing_title"
        private const val VOLUNTARY_CHANGE_REQUESTED = "mytrips_detail_voluntary_change_requested_title"
        private const val VOLUNTARY_CHANGE_AGENT_REVIEW = "mytrips_detail_voluntary_change_agent_review_title"
        private const val REFUND_AIRLINE_PENDING = "mytrips_detail_refund_airline_pending_title"
        private const val REFUND_PRIORITIZING = "mytrips_detail_refund_prioritising_title"
        private const val REFUND_PROCESSING = "mytrips_detail_refund_processing_title"
        private const val REFUND_REQUESTED = "mytrips_detail_refund_requested_airline_title"
        private const val REFUND_AIRLINE_REQUESTED = "mytrips_detail_refund_airline_requested_title"
        private const val REFUND_REVIEW = "booking_cancel_refund_request_under_agent"
        private const val REFUND_FINALIZING = "mytrips_detail_refund_finalising_title"
        private const val REFUND_AIRLINE_APPROVED = "mytrips_detail_refund_airline_approved_title"
    }
}
