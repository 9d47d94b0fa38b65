/*
 * Builds a single card for the detailed refund-progress statuses and opens a refund status web
 * page when its secondary button is used. Invoking the instance with any UnitedStatus tracks the
 * load, maps the subtype to a semantic for the color and to a localized title, and returns a model
 * with a fixed details button. On click, the strategy tracks the interaction, asks
 * refundStatusUrlInteractor for a URL built from the booking id and buyer email, and navigates
 * webviewPage to that URL. Unlike the sibling strategies there is no click callback, because
 * navigation happens inside this class.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.domain.navigation.Page
import com.caltarix.incidents.domain.GetRefundStatusUrlInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueIncidentRefundAirlineApproved
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueIncidentRefundAirlinePending
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueIncidentRefundAirlineRequested
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueIncidentRefundAutoProcessing
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueIncidentRefundFinalizing
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueIncidentRefundPrioritising
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueIncidentRefundProcessing
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueIncidentRefundRequested
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.CTAType
import com.caltarix.ui.widgets.messages.MessageUIModel

class IssueIncidentRefundDetailedStrategy(
    private val refundStatusUrlInteractor: GetRefundStatusUrlInterface,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter,
    private val webviewPage: Page<WebViewPageModel>
) : (UnitedStatus) -> MessageUIModel {

    override operator fun invoke(status: UnitedStatus): MessageUIModel {
        tracker.onLoad(status)
        val semantic = findSemanticBy(status)
        // The informative color is used when findSemanticBy yields null or when the painter has no
        // color for the semantic.
        val color = painter.obtainSemanticColor(semantic) ?: resourcesProvider.getInformativeColor()
        return MessageUIModel(
            color,
            resourcesProvider.getNewBookingStatusPendingIcon(),
            findTitleBy(status),
            ctaTitle = localizables.getString("checkflightstatus_flexibleticket_rejected_button_details"),
            ctaType = CTAType.SECONDARY,
            action = { doAction(status, it) }
        )
    }

    /**
     * Maps seven refund subtypes to their semantic. IssueIncidentRefundAutoProcessing has a title
     * below but no case here, so it yields null and gets the informative fallback unless the
     * painter returns a color for null.
     */
    private fun findSemanticBy(status: UnitedStatus): BookingMessageSemantic? = when (status) {
        is IssueIncidentRefundAirlineApproved -> status.semantic
        is IssueIncidentRefundAirlinePending -> status.semantic
        is IssueIncidentRefundAirlineRequested -> status.semantic
        is IssueIncidentRefundFinalizing -> status.semantic
        is IssueIncidentRefundProcessing -> status.semantic
        is IssueIncidentRefundPrioritising -> status.semantic
        is IssueIncidentRefundRequested -> status.semantic
        else -> null
    }

    /**
     * Maps eight subtypes to localized titles, and AutoProcessing and Processing share the same
     * processing title key. Any subtype not listed takes the else branch and gets an empty title
     * rather than an error.
     */
    private fun findTitleBy(status: UnitedStatus): String = when (status) {
        is IssueIncidentRefundAirlineApproved -> localizables.getString("mytrips_detail_refund_airline_approved_title")
        is IssueIncidentRefundAirlinePending -> localizables.getString("mytrips_detail_refund_airline_pending_title")
        is IssueIncidentRefundAutoProcessing -> localizables.getString("mytrips_detail_refund_processing_title")
        is IssueIncidentRefundFinalizing -> localizables.getString("mytrips_detail_refund_finalising_title")
        is IssueIncidentRefundProcessing -> localizables.getString("mytrips_detail_refund_processing_title")
        is IssueIncidentRefundRequested -> localizables.getString("mytrips_detail_refund_requested_airline_title")
        is IssueIncidentRefundPrioritising -> localizables.getString("mytrips_detail_refund_prioritising_title")
        is IssueIncidentRefundAirlineRequested -> localizables.getString("mytrips_detail_refund_airline_requested_title")
        else -> ""
    }

    /**
     * Tracking runs before the URL is built, so the click is recorded even if getRefundUrl or the
     * navigation throws.
     */
    private fun doAction(status: UnitedStatus, takeInteraction: Boolean) {
        tracker.onClick(status, takeInteraction)
        // Both values are read from properties on the UnitedStatus type itself, so this line works
        // for any subtype, including those that fell to the else branches above.
        val refundUrl = refundStatusUrlInteractor.getRefundUrl(status.basicInfo.bookingId, status.buyerEmail)
        val description = localizables.getString("checkflightstatus_flexibleticket_rejected_details_title")
        // The web view uses the localized details title as its description.
        webviewPage.navigate(WebViewPageModel(refundUrl, description))
    }
}
