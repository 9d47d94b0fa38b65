package com.caltarix.mytripdetails.presentation

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.domain.navigation.Page
import com.caltarix.incidents.alternatives.navigation.RefundAlternativesConsentNavigationModel
import com.caltarix.incidents.domain.GetRefundStatusUrlInteractor
import com.caltarix.incidents.domain.GetTouchlessUrlInteractor
import com.caltarix.mytripdetails.domain.GetVoluntaryChangeUrlInteractor
import com.caltarix.mytripdetails.domain.openticket.GetOpenTicketsStatusListInteractorInterface
import com.caltarix.mytripdetails.model.MyTripFlightStatus
import com.caltarix.mytripdetails.model.MyTripStatusMapper
import com.caltarix.mytripdetails.presentation.status.MyTripGlobalStatus

/**
 * Builds the status cards of the trip details screen: the flight updates of every section, the
 * manage-my-booking changes and cancellations, and the incident statuses, ranked by
 * MyTripGlobalStatus. Each card's tap goes where its tracking model says.
 */
class MyTripDetailListStatusPresenter(
    private val view: View,
    private val executor: Executor,
    private val myTripStatusMapper: MyTripStatusMapper,
    private val myTripGlobalStatus: MyTripGlobalStatus,
    private val getOpenTicketStatusListInteractor: GetOpenTicketsStatusListInteractorInterface,
    private val getVoluntaryChangeUrlInteractor: GetVoluntaryChangeUrlInteractor,
    private val getRefundStatusUrlInteractor: GetRefundStatusUrlInteractor,
    private val getTouchlessUrlInteractor: GetTouchlessUrlInteractor,
    private val incidentWebViewPage: Page<WebViewPageModel>,
    private val resolvedFeedbackWebViewPage: Page<WebViewPageModel>,
    private val trackerController: TrackerController,
    private val localizables: GetLocalizablesInterface,
    private val configuration: Configuration,
    private val abTestController: ABTestController,
    private val refundAlternativesConsentPage: Page<RefundAlternativesConsentNavigationModel>
) {

    private var booking: Booking? = null

    fun init(booking: Booking, manageBookingInformation: ManageBookingInformation? = null) {
        this.booking = booking
        executor.enqueueAndDispatch(
            { buildStatuses(booking, manageBookingInformation) },
            { statuses -> showStatuses(booking, statuses) }
        )
    }

    private fun buildStatuses(booking: Booking, manageBookingInformation: ManageBookingInformation?): List<MyTripStatusUiModel> {
        val issues = mutableListOf<MyTripFlightStatus>()
        booking.sections.forEach { issues.add(myTripStatusMapper.map(it)) }
        manageBookingInformation?.modifications?.forEach { issues.add(myTripStatusMapper.map(it)) }
        manageBookingInformation?.cancellations?.forEach { issues.add(myTripStatusMapper.map(it)) }
        // A failed incident lookup leaves out the incident statuses; the flight and booking
        // statuses are still shown.
        val incidentStatuses = getOpenTicketStatusListInteractor.invoke(booking, false)
        if (incidentStatuses is Either.Right) {
            incidentStatuses.value.mostRelevantStatus.forEach { mostRelevantStatus ->
                issues.add(
                    MyTripFlightStatus.Builder()
                        .statusPriority(MyTripFlightStatus.StatusPriority.STATUS_INCIDENT)
                        .description(mostRelevantStatus.name)
                        .build()
                )
            }
        }
        return myTripGlobalStatus.getPresentationStatus(issues, booking).map { it.compose() }
    }

    private fun showStatuses(booking: Booking, statuses: List<MyTripStatusUiModel>) {
        view.clearStatuses()
        statuses.filter { it.isVisible }.forEach { status ->
            // The tap target is chosen before the card is shown; the view captures it then.
            when (status.trackingModel) {
                is OpenTicketWaitingTrackingModel, is OpenTicketAcceptedTrackingModel,
                is OpenTicketRedemptionTrackingModel, is RefundAutoMerchantTrackingModel,
                is RefundAutoMixTrackingModel, is RefundAutoNoMerchantTrackingModel ->
                    view.changeOnTapListenerToFlexibleTicket()
                is OpenTicketRejectedTrackingModel, is RefundProcessingTrackingModel,
                is RefundAirlinePendingTrackingModel, is RefundAirlineApprovedTrackingModel,
                is RefundFinalizingTrackingModel, is RefundAutoProcessingTrackingModel ->
                    view.changeOnTapListenerToShowRefundWebView()
                is TouchlessTrackingModel -> view.changeOnTapListenerToShowTouchlessView()
                is ResolvedTrackingModel -> view.changeOnTapListenerToFeedbackWebView()
                is RefundWaitingConsentTrackingModel -> view.changeOnTapListenerToAlternativeConsentWebView()
                is ChangeRequestedTrackingModel, is ChangeReviewingTrackingModel,
                is ChangePrioritizingTrackingModel, is ChangeProcessingTrackingModel,
                is CancellationRequestedTrackingModel, is CancellationReviewingTrackingModel,
                is CancellationPrioritizingTrackingModel, is CancellationProcessingTrackingModel,
                is CancellationSentToAirlineTrackingModel, is CancellationPendingAirlineAuthorizationTrackingModel ->
                    view.changeOnTapListenerToShowVoluntaryStatusWebView()
                else -> view.disableTap()
            }
            view.showStatus(booking, status, isClickable(status))
        }
    }

    /**
     * Only cards that carry a button text invite a tap.
     */
    private fun isClickable(status: MyTripStatusUiModel) = !status.buttonText.isNullOrEmpty()

    fun onGoToFlexTicketClicked(status: MyTripStatusUiModel, detailsView: MyTripDetailsPresenter.View, fromButton: Boolean) {
        trackClick(status, fromButton)
        detailsView.scrollToFlexibleTicket()
    }

    fun onDefaultClicked(status: MyTripStatusUiModel, detailsView: MyTripDetailsPresenter.View, fromButton: Boolean) {
        trackClick(status, fromButton)
    }

    fun onGoToRefundWebViewClicked(status: MyTripStatusUiModel, fromButton: Boolean) {
        val booking = booking ?: return
        trackClick(status, fromButton)
        incidentWebViewPage.navigate(
            WebViewPageModel(
                url = getRefundStatusUrlInteractor.getRefundUrl(booking.identifier, booking.buyer.mail),
                title = getRefundStatusUrlInteractor.getRefundWebPageTitle()
            )
        )
    }

    fun onGoToVoluntaryStatusWebViewClicked(
        status: MyTripStatusUiModel,
        fromButton: Boolean,
        manageBookingInformation: ManageBookingInformation?
    ) {
        val booking = booking ?: return
        trackClick(status, fromButton)
        // A booking with a cancellation under way shows the cancellation header.
        val toBeDeleted = manageBookingInformation?.hasCancellations() ?: false
        incidentWebViewPage.navigate(
            getVoluntaryChangeUrlInteractor.getWebPageModel(booking.identifier, booking.buyer.mail, toBeDeleted)
        )
    }

    fun onGoToTouchlessWebViewClicked(status: MyTripStatusUiModel, fromButton: Boolean) {
        val booking = booking ?: return
        trackClick(status, fromButton)
        val (url, title) = getTouchlessUrlInteractor.getTouchlessUrl(booking.identifier, booking.buyer.mail)
        incidentWebViewPage.navigate(WebViewPageModel(url = url, title = title))
    }

    fun onGoToFeedbackWebViewClicked(status: MyTripStatusUiModel, fromButton: Boolean) {
        val booking = booking ?: return
        trackClick(status, fromButton)
        // The URL template is localized text with placeholders and HTML-escaped ampersands.
        val url = localizables.getString("checkflightstatus_incident_resolved_feedback_url").replace("&amp;", "&")
            .replace("[BID_value]", booking.identifier)
            .replace("[brand_value]", configuration.brandVisualName)
            .replace("[market_value]", configuration.currentMarket.website)
            .replace("[interface_value]", "app")
            .replace("[incidenceDate_value]", "unknown")
            .replace("[airline_value]", "unknown")
        resolvedFeedbackWebViewPage.navigate(
            WebViewPageModel(url = url, title = localizables.getString("checkflightstatus_incident_resolved_feedback_title"))
        )
    }

    fun onGoToAlternativesConsentScreenClicked(status: MyTripStatusUiModel, fromButton: Boolean) {
        val booking = booking ?: return
        trackClick(status, fromButton)
        refundAlternativesConsentPage.navigate(
            RefundAlternativesConsentNavigationModel(bookingId = booking.identifier, email = booking.buyer.mail)
        )
    }

    private fun trackClick(status: MyTripStatusUiModel, fromButton: Boolean) {
        val message = status.trackingModel?.message.orEmpty()
        if (message.isEmpty()) return
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "trip_details",
            (if (fromButton) "booking_message_click_mes:%s_id:%s" else "booking_click-status_mes:%s_id:%s")
                .format(message, booking?.identifier.orEmpty())
        )
    }

    interface View {
        fun changeOnTapListenerToFlexibleTicket()
        fun changeOnTapListenerToShowRefundWebView()
        fun changeOnTapListenerToShowTouchlessView()
        fun changeOnTapListenerToShowVoluntaryStatusWebView()
        fun changeOnTapListenerToFeedbackWebView()
        fun changeOnTapListenerToAlternativeConsentWebView()
        fun disableTap()
        fun clearStatuses()
        fun showStatus(booking: Booking, myTripStatusUiModel: MyTripStatusUiModel, isClickable: Boolean)
    }
}
