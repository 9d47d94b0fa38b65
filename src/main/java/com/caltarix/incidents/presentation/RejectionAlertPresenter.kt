/*
 * Builds the text of the rejection alert screen from localized strings and reports analytics for
 * that screen. onInit records a screen view first. It then resolves twelve keys through
 * localizables and hands a single RejectionAlertUiModel to the view's render. onCloseAlert sends
 * an event whose label is built from the fields of trackingInfo. The presenter keeps no mutable
 * state: the view, the string source, the tracker and the tracking data all arrive through the
 * constructor.
 */
package com.caltarix.incidents.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.incidents.presentation.cms.RejectionAlertKeys
import com.caltarix.incidents.view.RejectionAlertUiModel
import com.caltarix.incidents.view.TrackingInfo

class RejectionAlertPresenter(
    val view: View,
    val localizables: GetLocalizablesInterface,
    val tracker: TrackerController,
    val trackingInfo: TrackingInfo
) {

    fun onInit() {
        // The screen view goes out before any string lookup, so each call to onInit sends exactly
        // one screen hit, even if rendering fails later.
        trackScreenView()
        // Inside this block getString resolves against localizables. Note that the disclaimer key
        // fills the model's chip field.
        with(localizables) {
            view.render(
                RejectionAlertUiModel(
                    title = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_TITLE),
                    chip = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_DISCLAIMER_TEXT),
                    benefitsTitle = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_BENEFITS_TITLE),
                    benefits1 = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_BENEFITS_TEXT1),
                    benefits2 = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_BENEFITS_TEXT2),
                    benefits3 = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_BENEFITS_TEXT3),
                    benefitsCTA = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_BENEFITS_CTA),
                    deficitsTitle = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_DEFICITS_TITLE),
                    deficits1 = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_DEFICITS_TEXT1),
                    deficits2 = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_DEFICITS_TEXT2),
                    deficits3 = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_DEFICITS_TEXT3),
                    deficitsCTA = getString(RejectionAlertKeys.OPENTICKET_REJECTION_ALERT_DEFICITS_CTA)
                )
            )
        }
    }

    private fun trackScreenView() {
        tracker.trackAnalyticsScreen(TRACKING_SCREEN_NAME)
    }

    fun onCloseAlert() {
        // Scoping to tracker lets trackAnalyticsEvent be called without qualification.
        with(tracker) {
            val booking = trackingInfo.groupsInBooking
            val positionInBooking = trackingInfo.groupPosition
            val bookingStatus = trackingInfo.bookingStatus.name
            val bookingId = trackingInfo.bookingId
            val page = trackingInfo.pageOfEvent.name
            // The event is filed under trackingInfo.screenName, not under TRACKING_SCREEN_NAME, so
            // it is reported for the screen recorded in the tracking data.
            trackAnalyticsEvent(
                trackingInfo.screenName,
                FLEXIBLE_TICKET_CATEGORY_TRACKING,
                "booking:%d-%d_%s_status:%s-flex:flexTick_id:%s_pag:%s".format(booking, positionInBooking, "rejection_alert_click:close", bookingStatus, bookingId, page)
            )
        }
    }

    /**
     * The only call the presenter makes back into its view, and it receives a fully built model.
     */
    interface View {
        fun render(model: RejectionAlertUiModel)
    }

    private companion object {
        const val TRACKING_SCREEN_NAME = "/A_app/mytrips/details/open-ticket/rejection-alert/"
        const val FLEXIBLE_TICKET_CATEGORY_TRACKING = "trip_details_flexible_ticket"
    }
}
