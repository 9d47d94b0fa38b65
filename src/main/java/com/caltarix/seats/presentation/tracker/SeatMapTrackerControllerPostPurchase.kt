/*
 * Reports seat-map analytics events after purchase to a TrackerController, covering four actions:
 * finishing selection, going back, skipping and the seat map being shown. Each call passes a fixed
 * URL and category plus a label made by filling a four-slot pattern. The slots take the passenger
 * count, total legs, the leg index and that leg's trip type, all from one booking loaded at
 * construction. Unlike the check-in variant, no screen-name argument is passed. The remaining
 * interface callbacks do nothing.
 */
package com.caltarix.seats.presentation.tracker

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.getTrackingTripType
import com.caltarix.domain.entities.mytrips.totalLegs
import com.caltarix.domain.entities.mytrips.totalPax
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository

class SeatMapTrackerControllerPostPurchase(
    private val trackerController: TrackerController,
    bookingsRepository: BookingsRepository,
    seatsSelectedBookingIdRepository: SeatsSelectedBookingIdRepository
) : SeatMapTrackerControllerInterface {

    /**
     * This is resolved once, when the object is built, from the selected booking id. If it is null
     * every label is still sent, with null written into the pax, totleg and seg slots.
     */
    private val booking: Booking? =
        bookingsRepository.getStoredBooking(seatsSelectedBookingIdRepository.obtain()).get()

    override fun trackSomeSeatsSelected() {
        // POST_PURCHASE tracking doesn't exist.
    }

    /**
     * With 1 passenger, 2 legs and leg 0, the label begins
     * seatmap_continue_pax:1_totleg:2_leg:0_seg: followed by the trip-type value.
     */
    override fun trackAllSeatsSelected(leg: Int) {
        trackerController.trackAnalyticsEvent(
            SEAT_SELECTION_URL,
            SEAT_SELECTION_SCREEN_CATEGORY,
            String.format(
                ALL_SEATS_SELECTED_POSTPURCHASE,
                booking?.totalPax,
                booking?.totalLegs,
                leg,
                booking?.getTrackingTripType(leg)
            )
        )
    }

    override fun trackNoneSeatsSelected() {
        // POST_PURCHASE tracking doesn't exist.
    }

    /**
     * The label begins seatmap_back and is filled with the same four values in the same order as
     * the other events.
     */
    override fun trackCancelled(leg: Int) {
        trackerController.trackAnalyticsEvent(
            SEAT_SELECTION_URL,
            SEAT_SELECTION_SCREEN_CATEGORY,
            String.format(
                CANCEL_POST_PURCHASE,
                booking?.totalPax,
                booking?.totalLegs,
                leg,
                booking?.getTrackingTripType(leg)
            )
        )
    }

    override fun trackNextFlightWithSelection() {
        // POST_PURCHASE tracking doesn't exist.
    }

    override fun trackNextFlightWithNoSelection() {
        // POST_PURCHASE tracking doesn't exist.
    }

    override fun trackNextFlifghtWithNoResultsLoad() {
        // POST_PURCHASE tracking doesn't exist.
    }

    override fun trackNextFlightWithNoResults() {
        // POST_PURCHASE tracking doesn't exist.
    }

    override fun trackNextFlightWithNoResultsLoadLastFlight() {
        // POST_PURCHASE tracking doesn't exist.
    }

    override fun trackNextFlightWithNoResultsLastFlight() {
        // POST_PURCHASE tracking doesn't exist.
    }

    override fun trackTabSelected() {
        // POST_PURCHASE tracking doesn't exist.
    }

    override fun trackInfantAlertShown() {
        // POST_PURCHASE tracking doesn't exist.
    }

    override fun trackGotItClicked() {
        // POST_PURCHASE tracking doesn't exist.
    }

    /**
     * Unlike check-in and pre-purchase, skipping is tracked here, with a label beginning
     * seatmap_skip.
     */
    override fun trackSkipSelection(leg: Int) {
        trackerController.trackAnalyticsEvent(
            SEAT_SELECTION_URL,
            SEAT_SELECTION_SCREEN_CATEGORY,
            String.format(
                SKIP_SEAT_SELECTION,
                booking?.totalPax,
                booking?.totalLegs,
                leg,
                booking?.getTrackingTripType(leg)
            )
        )
    }

    /**
     * The label begins seatmap_displayed. The leg argument goes into the leg slot unchanged, so
     * the caller decides whether legs count from zero or one.
     */
    override fun trackInitialScreen(leg: Int) {
        trackerController.trackAnalyticsEvent(
            SEAT_SELECTION_URL,
            SEAT_SELECTION_SCREEN_CATEGORY,
            String.format(
                SEAT_SELECTION_DISPLAYED,
                booking?.totalPax,
                booking?.totalLegs,
                leg,
                booking?.getTrackingTripType(leg)
            )
        )
    }

    companion object {
        private const val SEAT_SELECTION_URL = "my_trips_add_seats_seatmap"
        private const val SEAT_SELECTION_SCREEN_CATEGORY = "seat_selection"
        private const val ALL_SEATS_SELECTED_POSTPURCHASE =
            "seatmap_continue_pax:%s_totleg:%s_leg:%s_seg:%s"
        private const val CANCEL_POST_PURCHASE = "seatmap_back_pax:%s_totleg:%s_leg:%s_seg:%s"
        private const val SKIP_SEAT_SELECTION = "seatmap_skip_pax:%s_totleg:%s_leg:%s_seg:%s"
        private const val SEAT_SELECTION_DISPLAYED =
            "seatmap_displayed_pax:%s_totleg:%s_leg:%s_seg:%s"
    }
}
