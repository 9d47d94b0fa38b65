/*
 * Builds analytics events for check-in seat selection and hands each one to the TrackerController.
 * Every public method formats a property string and sends it with one of two page paths, the
 * shared seats page name and the checkin_funnel name. The string holds the booking's passenger
 * count, its total leg count and a trip-type value from getTrackingTripType, and per-leg actions
 * add the leg number. Skipping, opening the seat map and cancelling use the selection path, and
 * all other actions use the selection_done path. The class keeps no state, so its methods may be
 * called in any order.
 */
package com.caltarix.ancillaries.presentation.checkin.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.totalLegs
import com.caltarix.domain.entities.mytrips.totalPax
import com.caltarix.domain.entities.mytrips.getTrackingTripType

/**
 * The controller is the only collaborator, and each method ends in exactly one trackAnalyticsEvent
 * call on it.
 */
class SeatSelectionPresenterTrackerImpl(
    private val trackerController: TrackerController,
) : SeatSelectionPresenterTracker {

    override fun trackSkipToCheckin(booking: Booking) {
        // Each field is filled through %s, so each value goes in as its string form. With 2
        // passengers and 3 legs this gives checkin_continuenoseats_pax:2_totleg:3_seg: followed by
        // the trip-type value; this event carries no leg.
        val setTrackingProperty =
            String.format(
                "checkin_continuenoseats_pax:%s_totleg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                booking.getTrackingTripType(),
            )
        // Arguments go in the order path, page name, funnel name, property.
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    override fun trackClickOnSeatsSelection(
        booking: Booking,
        leg: Int,
    ) {
        // Here and in trackClickOnSeatsChange the trip type is asked for the given leg. With 2
        // passengers, 3 legs and leg 1 the string begins
        // checkin_seatmap_open_pax:2_totleg:3_leg:1_seg:.
        val setTrackingProperty =
            String.format(
                "checkin_seatmap_open_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                leg,
                booking.getTrackingTripType(leg),
            )
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    override fun trackClickOnSeatsChange(
        booking: Booking,
        leg: Int,
    ) {
        val setTrackingProperty =
            String.format(
                "checkin_seat_change_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                leg,
                booking.getTrackingTripType(leg),
            )
        // Unlike opening the seat map, a seat change is reported under the selection_done path.
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH_COMPLETE,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    override fun trackContinueCheckOut(
        booking: Booking,
        leg: Int,
    ) {
        // The leg is written into the string, but the trip type comes from the no-argument
        // getTrackingTripType, as in the remove-all, nag and back events below.
        val setTrackingProperty =
            String.format(
                "checkin_seat_payment_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                leg,
                booking.getTrackingTripType(),
            )
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH_COMPLETE,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    override fun trackClickOnRemoveAllSeats(
        booking: Booking,
        leg: Int,
    ) {
        val setTrackingProperty =
            String.format(
                "checkin_seat_removeall_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                leg,
                booking.getTrackingTripType(),
            )
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH_COMPLETE,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    override fun trackNagIsShownToUser(
        booking: Booking,
        leg: Int,
    ) {
        // The three nag events share the removeall wording and differ only in the show, yes or no
        // token.
        val setTrackingProperty =
            String.format(
                "checkin_nag_removeall_show_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                leg,
                booking.getTrackingTripType(),
            )
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH_COMPLETE,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    override fun trackConfirmRemoveAllSeats(
        booking: Booking,
        leg: Int,
    ) {
        val setTrackingProperty =
            String.format(
                "checkin_nag_removeall_yes_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                leg,
                booking.getTrackingTripType(),
            )
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH_COMPLETE,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    override fun trackRejectRemoveAllSeats(
        booking: Booking,
        leg: Int,
    ) {
        val setTrackingProperty =
            String.format(
                "checkin_nag_removeall_no_pax:%s_totleg:%s_leg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                leg,
                booking.getTrackingTripType(),
            )
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH_COMPLETE,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    override fun trackNavigateBack(booking: Booking) {
        // Back and cancel take no leg, so their strings carry only the passenger count, leg count
        // and trip type.
        val setTrackingProperty =
            String.format(
                "checkin_seat_back_pax:%s_totleg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                booking.getTrackingTripType(),
            )
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH_COMPLETE,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    override fun trackCancel(booking: Booking) {
        val setTrackingProperty =
            String.format(
                "checkin_cancel_pax:%s_totleg:%s_seg:%s",
                booking.totalPax,
                booking.totalLegs,
                booking.getTrackingTripType(),
            )
        // Cancel is sent under the selection path, while going back is sent under selection_done.
        trackerController.trackAnalyticsEvent(
            CHECKIN_PATH,
            ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS,
            BF_FUNNEL_NAME,
            setTrackingProperty,
        )
    }

    companion object {
        /**
         * The two paths differ only in their last segment, selection versus selection_done.
         */
        private const val CHECKIN_PATH = "/PB/A_app/check-in/seat/selection/"
        private const val CHECKIN_PATH_COMPLETE = "/PB/A_app/check-in/seat/selection_done/"
        private const val BF_FUNNEL_NAME = "checkin_funnel"
        private const val ANALYTICS_CHECKIN_FUNNEL_PAGE_NAME_SEATS = "pb_checkin_funnel_seats"
    }
}
