/*
 * Records analytics for the check-in confirmation screen shown after a successful seat check-in,
 * with the same structure as ResultErrorTrackerImpl but with the success screen and labels. Events
 * that need booking data are skipped when ResultTracker.getBooking returns null. The phone call
 * event sends nothing.
 */
package com.caltarix.ancillaries.presentation.checkin.tracker

import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.ACTION_CHECKIN_FUNNEL
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.ACTION_NAVIGATION
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.CATEGORY_CHECKIN_CONFIRMATION
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.LABEL_CHECKIN_CONFIRMATION_SUCCESS
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.LABEL_CHECKIN_CONFIRMATION_SUCCESS_BACK
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.LABEL_CHECKIN_CONFIRMATION_SUCCESS_RETURN
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.SCREEN_CHECKIN_CONFIRMATION_SUCCESS
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.totalLegs
import com.caltarix.domain.entities.mytrips.totalPax
import com.caltarix.domain.entities.mytrips.getTrackingTripType

/**
 * Only the tracker controller is kept; the repositories are used by the base class getBooking.
 */
class ResultSuccessTrackerImpl(
    private val trackerController: TrackerController,
    ancillariesFunnelInfoRepo: AncillariesFunnelInfoRepository,
    ancillariesBookingsRepository: AncillariesBookingsRepository

) : ResultTracker(ancillariesFunnelInfoRepo, ancillariesBookingsRepository) {

    override fun trackConfirmationScreenShown() {
        // Nothing is sent when no booking can be resolved from the current funnel info.
        getBooking()?.let {
            // Only pax, totleg and seg are formatted; the label ends in a fixed "seats:S".
            val label = LABEL_CHECKIN_CONFIRMATION_SUCCESS.format(it.totalPax, it.totalLegs, it.getTrackingTripType())
            trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_CONFIRMATION_SUCCESS, CATEGORY_CHECKIN_CONFIRMATION, ACTION_CHECKIN_FUNNEL, label)
        }
    }

    override fun trackReturnButtonClick() {
        getBooking()?.let {
            val label = LABEL_CHECKIN_CONFIRMATION_SUCCESS_RETURN.format(it.totalPax, it.totalLegs, it.getTrackingTripType())
            trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_CONFIRMATION_SUCCESS, CATEGORY_CHECKIN_CONFIRMATION, ACTION_CHECKIN_FUNNEL, label)
        }
    }

    /**
     * Empty, so a phone call click on the success screen records no event.
     */
    override fun trackPhoneCallButtonClick() {
    }

    override fun trackBackButtonClick() {
        // Sent under the navigation action with a fixed label, whether or not a booking is
        // available.
        trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_CONFIRMATION_SUCCESS, CATEGORY_CHECKIN_CONFIRMATION, ACTION_NAVIGATION, LABEL_CHECKIN_CONFIRMATION_SUCCESS_BACK)
    }
}
