/*
 * Reports seat-map analytics events for the check-in flow to a TrackerController. Only finishing
 * seat selection and cancelling send anything; every other callback of the shared interface is
 * empty. Both events carry a fixed URL, category and screen name, plus a label. The label is a
 * format pattern filled with booking totals, the leg index and that leg's trip type. The booking
 * is looked up once, at construction, from the id in the selected-booking repository, so that id
 * must already be set.
 */
package com.caltarix.seats.presentation.tracker

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.getTrackingTripType
import com.caltarix.domain.entities.mytrips.totalLegs
import com.caltarix.domain.entities.mytrips.totalPax
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository

class SeatMapTrackerControllerCheckIn(
    private val trackerController: TrackerController,
    bookingsRepository: BookingsRepository,
    seatsSelectedBookingIdRepository: SeatsSelectedBookingIdRepository
) : SeatMapTrackerControllerInterface {

    /**
     * This is read once at construction and never refreshed, so this instance does not see a later
     * change of the selected id. When it is null, the safe calls pass null, String.format writes
     * it into a %s slot as the text null, and the event is still sent.
     */
    private val booking: Booking? =
        bookingsRepository.getStoredBooking(seatsSelectedBookingIdRepository.obtain()).get()

    override fun trackSomeSeatsSelected() {
        // Checkin tracking doesn't exist.
    }

    /**
     * Four values fill the four %s slots in order: passengers, total legs, the given leg and that
     * leg's trip type. With 2 passengers, 3 legs and leg 1, the label begins
     * checkin_seatmap_continue_pax:2_totleg:3_leg:1_seg: followed by the trip-type value.
     */
    override fun trackAllSeatsSelected(leg: Int) {
        trackerController.trackAnalyticsEvent(
            SEAT_SELECTION_URL,
            SEAT_SELECTION_SCREEN_CATEGORY,
            SEAT_SELECTION_SCREEN_NAME,
            String.format(
                ALL_SEATS_SELECTED_CHECKIN,
                booking?.totalPax,
                booking?.totalLegs,
                leg,
                booking?.getTrackingTripType(leg)
            )
        )
    }

    override fun trackNoneSeatsSelected() {
        // Checkin tracking doesn't exist.
    }

    /**
     * This uses the same arguments in the same order as trackAllSeatsSelected; only the pattern
     * differs, giving a label that begins checkin_seatmap_cancel.
     */
    override fun trackCancelled(leg: Int) {
        trackerController.trackAnalyticsEvent(
            SEAT_SELECTION_URL,
            SEAT_SELECTION_SCREEN_CATEGORY,
            SEAT_SELECTION_SCREEN_NAME,
            String.format(
                CANCEL_CHECK_IN,
                booking?.totalPax,
                booking?.totalLegs,
                leg,
                booking?.getTrackingTripType(leg)
            )
        )
    }

    override fun trackNextFlightWithSelection() {
        // Checkin tracking doesn't exist.
    }

    override fun trackNextFlightWithNoSelection() {
        // Checkin tracking doesn't exist.
    }

    override fun trackNextFlifghtWithNoResultsLoad() {
        // Checkin tracking doesn't exist.
    }

    override fun trackNextFlightWithNoResults() {
        // Checkin tracking doesn't exist.
    }

    override fun trackNextFlightWithNoResultsLoadLastFlight() {
        // Checkin tracking doesn't exist.
    }

    override fun trackNextFlightWithNoResultsLastFlight() {
        // Checkin tracking doesn't exist.
    }

    override fun trackTabSelected() {
        // Checkin tracking doesn't exist.
    }

    override fun trackInfantAlertShown() {
        // Checkin tracking doesn't exist.
    }

    override fun trackGotItClicked() {
        // Checkin tracking doesn't exist.
    }

    override fun trackSkipSelection(leg: Int) {
        // Checkin tracking doesn't exist.
    }

    override fun trackInitialScreen(leg: Int) {
        // Checkin tracking doesn't exist.
    }

    /**
     * Each pattern has exactly four %s slots, matching the four values that the two tracking
     * methods pass.
     */
    companion object {
        private const val SEAT_SELECTION_URL = "/PB/A_app/check-in/seat/add/"
        private const val SEAT_SELECTION_SCREEN_CATEGORY = "pb_checkin_funnel_seats"
        private const val SEAT_SELECTION_SCREEN_NAME = "checkin_funnel"
        private const val ALL_SEATS_SELECTED_CHECKIN =
            "checkin_seatmap_continue_pax:%s_totleg:%s_leg:%s_seg:%s"
        private const val CANCEL_CHECK_IN = "checkin_seatmap_cancel_pax:%s_totleg:%s_leg:%s_seg:%s"
    }
}
