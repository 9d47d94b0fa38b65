/*
 * Builds the status card for a pending voluntary request on a booking, either a change or a
 * cancellation, and reports the matching analytics screen as a side effect. compose picks the
 * branch from the flight status priority. The chosen helper then parses the status description
 * into the matching enum, sets the title and tracking model, and tracks one screen. After either
 * helper, the pending icon, the manage-booking color and a localized button label are added, so
 * each call to compose emits at most one screen event.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.managemybooking.Cancellation
import com.caltarix.domain.entities.managemybooking.Modification
import com.caltarix.mytripdetails.model.MyTripFlightStatus
import com.caltarix.mytripdetails.presentation.CancellationPendingAirlineAuthorizationTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationPrioritizingTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationProcessingTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationRequestedTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationReviewingTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationSentToAirlineTrackingModel
import com.caltarix.mytripdetails.presentation.ChangePrioritizingTrackingModel
import com.caltarix.mytripdetails.presentation.ChangeProcessingTrackingModel
import com.caltarix.mytripdetails.presentation.ChangeRequestedTrackingModel
import com.caltarix.mytripdetails.presentation.ChangeReviewingTrackingModel
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

class ManageBookingFlightStatus(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val trackerController: TrackerController,
    private val statusInformation: StatusInformation
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel {
        val builder = MyTripStatusUiModel.Builder()

        // Only STATUS_MMB_CHANGE_PRIORITY leads to the modification branch; every other priority
        // is treated as a cancellation, so description must then name a Cancellation.Status
        // constant. myTripFlightStatus must be non-null or !! throws.
        if (statusInformation.myTripFlightStatus!!.getStatusPriority() == MyTripFlightStatus.StatusPriority.STATUS_MMB_CHANGE_PRIORITY) {
            manageModificationStatus(statusInformation, builder)
        } else {
            manageCancellationStatus(statusInformation, builder)
        }
        // Icon, color and button text are set after the branch, so they are the same for every
        // status, including statuses that fall into else and get no title.
        builder.icon(resourcesProvider.getBookingStatusPendingIcon())
            .color(resourcesProvider.getManageBookingStatusColor())
            .buttonText(localizables.getString("booking_status_see_status_voluntary_request_button"))

        return builder.build()
    }

    /**
     * Maps the description text to a Cancellation.Status by exact constant name; for example,
     * "SENT_TO_AIRLINE" selects the sent-to-airline title, tracking model and screen. Six
     * constants are handled, and each sets status and trackingModel on the shared builder and
     * fires one trackAnalyticsScreen call.
     */
    private fun manageCancellationStatus(
        information: StatusInformation,
        builder: MyTripStatusUiModel.Builder
    ) {
        // Enum valueOf is case-sensitive and throws IllegalArgumentException when the description
        // matches no constant, so a lower-case or unknown value aborts compose before the icon and
        // color are set.
        val status = Cancellation.Status.valueOf(information.myTripFlightStatus!!.description)

        // Constants outside the six listed branches leave the builder's status and tracking model
        // untouched and track no screen.
        when (status) {
            Cancellation.Status.REQUESTED -> {
                builder.status(localizables.getString("mytrips_detail_refund_requested_airline_title"))
                builder.trackingModel(CancellationRequestedTrackingModel())
                // Tracking happens inside compose, so composing the same strategy twice reports
                // the screen twice.
                trackerController.trackAnalyticsScreen(STATUS_CANCELLATION_REQUESTED_SCREEN)
            }

            Cancellation.Status.PRIORITIZING -> {
                builder.status(localizables.getString("mytrips_detail_refund_prioritising_title"))
                builder.trackingModel(CancellationPrioritizingTrackingModel())
                trackerController.trackAnalyticsScreen(STATUS_CANCELLATION_PRIORITIZED_SCREEN)
            }

            Cancellation.Status.PROCESSING -> {
                builder.status(localizables.getString("mytrips_detail_refund_processing_title"))
                builder.trackingModel(CancellationProcessingTrackingModel())
                trackerController.trackAnalyticsScreen(STATUS_CANCELLATION_PROCESSED_SCREEN)
            }

            Cancellation.Status.REVIEWING -> {
                builder.status(localizables.getString("booking_cancel_refund_request_under_agent"))
                builder.trackingModel(CancellationReviewingTrackingModel())
                trackerController.trackAnalyticsScreen(STATUS_CANCELLATION_AGENT_REVIEW_SCREEN)
            }

            Cancellation.Status.SENT_TO_AIRLINE -> {
                builder.status(localizables.getString("mytrips_detail_refund_airline_requested_title"))
                builder.trackingModel(CancellationSentToAirlineTrackingModel())
                trackerController.trackAnalyticsScreen(STATUS_CANCELLATION_SENT_AIRLINE_SCREEN)
            }

            Cancellation.Status.PENDING_AIRLINE_AUTHORIZATION -> {
                builder.status(localizables.getString("mytrips_detail_refund_airline_pending_title"))
                builder.trackingModel(CancellationPendingAirlineAuthorizationTrackingModel())
                trackerController.trackAnalyticsScreen(STATUS_CANCELLATION_PENDING_AIRLINE_SCREEN)
            }
            else -> {}
        }
    }

    /**
     * Follows the same pattern for Modification.Status with four handled constants. The
     * change-specific titles, tracking models and screens mirror the cancellation ones, but there
     * is no sent-to-airline or pending-authorization case.
     */
    private fun manageModificationStatus(
        information: StatusInformation,
        builder: MyTripStatusUiModel.Builder
    ) {
        // As above, valueOf throws when the description names no Modification.Status constant, and
        // an unlisted constant falls through to the empty else, leaving the title and tracking
        // model unset.
        val status = Modification.Status.valueOf(information.myTripFlightStatus!!.description)

        when (status) {
            Modification.Status.REQUESTED -> {
                builder.status(localizables.getString("mytrips_detail_voluntary_change_requested_title"))
                builder.trackingModel(ChangeRequestedTrackingModel())
                trackerController.trackAnalyticsScreen(STATUS_MODIFICATION_REQUESTED_SCREEN)
            }

            Modification.Status.PRIORITIZING -> {
                builder.status(localizables.getString("mytrips_detail_voluntary_change_prioritising_title"))
                builder.trackingModel(ChangePrioritizingTrackingModel())
                trackerController.trackAnalyticsScreen(STATUS_MODIFICATION_PRIORITIZED_SCREEN)
            }

            Modification.Status.PROCESSING -> {
                builder.status(localizables.getString("mytrips_detail_voluntary_change_processing_title"))
                builder.trackingModel(ChangeProcessingTrackingModel())
                trackerController.trackAnalyticsScreen(STATUS_MODIFICATION_PROCESSED_SCREEN)
            }

            Modification.Status.REVIEWING -> {
                builder.status(localizables.getString("mytrips_detail_voluntary_change_agent_review_title"))
                builder.trackingModel(ChangeReviewingTrackingModel())
                trackerController.trackAnalyticsScreen(STATUS_MODIFICATION_AGENT_REVIEW_SCREEN)
            }
            else -> {}
        }
    }

    /**
     * Screen paths passed to trackAnalyticsScreen, one per handled status; each string is sent as
     * is, so renaming one changes the reported screen.
     */
    companion object {
        private const val STATUS_CANCELLATION_REQUESTED_SCREEN = "/A_app/mybooking/cancellation/requested/"
        private const val STATUS_CANCELLATION_PRIORITIZED_SCREEN = "/A_app/mybooking/cancellation/prioritised/"
        private const val STATUS_CANCELLATION_PROCESSED_SCREEN = "/A_app/mybooking/cancellation/processed/"
        private const val STATUS_CANCELLATION_AGENT_REVIEW_SCREEN = "/A_app/mybooking/cancellation/agent-review/"
        private const val STATUS_CANCELLATION_SENT_AIRLINE_SCREEN = "/A_app/mybooking/cancellation/sent-airline/"
        private const val STATUS_CANCELLATION_PENDING_AIRLINE_SCREEN = "/A_app/mybooking/cancellation/pending-airline/"
        private const val STATUS_MODIFICATION_REQUESTED_SCREEN = "/A_app/mybooking/change/requested/"
        private const val STATUS_MODIFICATION_PRIORITIZED_SCREEN = "/A_app/mybooking/change/prioritised/"
        private const val STATUS_MODIFICATION_PROCESSED_SCREEN = "/A_app/mybooking/change/processed/"
        private const val STATUS_MODIFICATION_AGENT_REVIEW_SCREEN = "/A_app/mybooking/change/agent-review/"
    }
}
