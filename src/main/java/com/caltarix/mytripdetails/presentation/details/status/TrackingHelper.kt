/*
 * Sends my-trips analytics for the trip status screen: a screen hit, and events whose labels are
 * built from the status and the tracking model's message. Each public event method picks a label
 * pattern and passes it to trackAction, which fills it in.
 */
package com.caltarix.mytripdetails.presentation.details.status

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.MyTripStatusTrackingModel

class TrackingHelper(
    private val tracker: TrackerController,
    private val trackingModel: MyTripStatusTrackingModel
) {

    fun onScreen() {
        // An empty screen name sends nothing.
        if (trackingModel.screen.isEmpty()) return
        tracker.trackAnalyticsScreen(trackingModel.screen)
    }

    fun onLoad(status: UnitedStatus) {
        trackAction(status, "booking:%s_message_onload_mes:%s_id:%s_pag:myarfl-%s")
    }

    fun onClick(status: UnitedStatus, isStatusClick: Boolean) {
        trackAction(status, if (isStatusClick) "booking:%s_click-status_mes:%s_id:%s_pag:myarfl-%s" else "booking:%s_message_click_mes:%s_id:%s_pag:myarfl-%s")
    }

    /**
     * Fills the four placeholders in this order: segment count, message, booking id, then past or
     * upc. For example, 2 segments, message m, id X and an upcoming onLoad give
     * booking:2_message_onload_mes:m_id:X_pag:myarfl-upc.
     */
    private fun trackAction(status: UnitedStatus, pattern: String) {
        val tripType = if (status.basicInfo.isPastTrip) "past" else "upc"
        tracker.trackAnalyticsEvent(
            "my_trips",
            "trip_details",
            pattern.format(
                status.basicInfo.segmentsCount,
                trackingModel.message,
                status.basicInfo.bookingId,
                tripType
            )
        )
    }

    fun trackForcedTouchless(status: UnitedStatus) {
        trackAction(status, "booking:%s_forced_onload:%s_id:%s_pag:myarfl-%s")
    }

    /**
     * Bypasses trackAction and fills only the booking id and a fixed page name.
     */
    fun trackRequestClicked(status: UnitedStatus.GlobalRequest) {
        tracker.trackAnalyticsEvent(
            "my_trips",
            "booking-status-info",
            "booking-status-info_click_mes:pend_id:%s_pag:%s".format(status.basicInfo.bookingId, "my_trips")
        )
    }
}
