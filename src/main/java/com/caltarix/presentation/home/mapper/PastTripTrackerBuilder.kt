/*
 * Builds the home-screen tracking event sent when a past-trip message loads, with a fixed screen
 * and category.
 */
package com.caltarix.presentation.home.mapper

import com.caltarix.presentation.home.model.UserMomentTrackingUiModel

class PastTripTrackerBuilder {
    fun pastTripOnLoadEvent(bookingId: String, message: String): UserMomentTrackingUiModel {
        // For example, message "delay" with booking "B1" yields
        // "message_onload_mes:delay_id:B1_pag:home".
        val messageDetails = String.format("message_onload_mes:%s_id:%s_pag:home", message, bookingId)
        return UserMomentTrackingUiModel(TRACKER_SCREEN, TRACKER_CATEGORY, messageDetails)
    }

    companion object {
        private const val TRACKER_SCREEN = "Home"
        private const val TRACKER_CATEGORY = "mtt_area"
    }
}
