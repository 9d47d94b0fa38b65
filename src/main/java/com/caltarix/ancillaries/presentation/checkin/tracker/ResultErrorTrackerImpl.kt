/*
 * Records analytics for the check-in confirmation screen shown after a rejected seat check-in. The
 * booking comes from ResultTracker.getBooking, and the three events whose labels need booking data
 * are skipped without notice when it returns null. The back click needs no booking, so it is sent
 * every time, under the navigation action.
 */
package com.caltarix.ancillaries.presentation.checkin.tracker

import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.ACTION_CHECKIN_FUNNEL
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.ACTION_NAVIGATION
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.CATEGORY_CHECKIN_CONFIRMATION
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.LABEL_CHECKIN_CONFIRMATION_REJECTED
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.LABEL_CHECKIN_CONFIRMATION_REJECTED_BACK
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.LABEL_CHECKIN_CONFIRMATION_REJECTED_PHONE_CALL
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.LABEL_CHECKIN_CONFIRMATION_REJECTED_RETURN
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.SCREEN_CHECKIN_CONFIRMATION_ERROR
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.totalLegs
import com.caltarix.domain.entities.mytrips.totalPax
import com.caltarix.domain.entities.mytrips.getTrackingTripType

/**
 * The two repositories go only to ResultTracker, which uses them in getBooking; this class keeps
 * only the tracker controller.
 */
class ResultErrorTrackerImpl(
    private val trackerController: TrackerController,
    ancillariesFunnelInfoRepo: AncillariesFunnelInfoRepository,
    ancillariesBookingsRepository: AncillariesBookingsRepository

) : ResultTracker(ancillariesFunnelInfoRepo, ancillariesBookingsRepository) {

    override fun trackConfirmationScreenShown() {
        // The booking is looked up again through both repositories on each call, so an event is
        // dropped if funnel info or the booking id is missing at that moment.
        getBooking()?.let {
            // totalPax, totalLegs and getTrackingTripType fill the pax, totleg and seg
            // placeholders in that order.
            val label = LABEL_CHECKIN_CONFIRMATION_REJECTED.format(it.totalPax, it.totalLegs, it.getTrackingTripType())
            trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_CONFIRMATION_ERROR, CATEGORY_CHECKIN_CONFIRMATION, ACTION_CHECKIN_FUNNEL, label)
        }
    }

    override fun trackReturnButtonClick() {
        getBooking()?.let {
            val label = LABEL_CHECKIN_CONFIRMATION_REJECTED_RETURN.format(it.totalPax, it.totalLegs, it.getTrackingTripType())
            trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_CONFIRMATION_ERROR, CATEGORY_CHECKIN_CONFIRMATION, ACTION_CHECKIN_FUNNEL, label)
        }
    }

    override fun trackPhoneCallButtonClick() {
        getBooking()?.let {
            // Same shape as the other events, but with the phone label; ResultSuccessTrackerImpl
            // sends nothing for this click.
            val label = LABEL_CHECKIN_CONFIRMATION_REJECTED_PHONE_CALL.format(it.totalPax, it.totalLegs, it.getTrackingTripType())
            trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_CONFIRMATION_ERROR, CATEGORY_CHECKIN_CONFIRMATION, ACTION_CHECKIN_FUNNEL, label)
        }
    }

    override fun trackBackButtonClick() {
        // Uses ACTION_NAVIGATION and a fixed label, so the booking lookup is not needed.
        trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_CONFIRMATION_ERROR, CATEGORY_CHECKIN_CONFIRMATION, ACTION_NAVIGATION, LABEL_CHECKIN_CONFIRMATION_REJECTED_BACK)
    }
}
