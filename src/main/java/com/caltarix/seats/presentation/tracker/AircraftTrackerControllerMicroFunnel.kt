/*
 * Reports check-in seat map events to the tracker through the four-argument call that carries the
 * check-in screen name, with the check-in category and action on every event. The booking is
 * looked up once, when the object is built, from the cached bookings under the booking id the
 * seats flow has stored. Its passenger and leg totals feed the select and remove labels, while
 * legend open and close send fixed labels.
 */
package com.caltarix.seats.presentation.tracker

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.totalLegs
import com.caltarix.domain.entities.mytrips.totalPax
import com.caltarix.domain.entities.mytrips.getTrackingTripType
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository

class AircraftTrackerControllerMicroFunnel(
    private val trackerController: TrackerController,
    bookingsRepository: BookingsRepository,
    seatsSelectedBookingIdRepository: SeatsSelectedBookingIdRepository
) : AircraftTrackerControllerInterface {

    /**
     * Read only at construction. When no cached booking is found, the booking-derived format
     * arguments are null, and String.format writes them as the text null.
     */
    private var booking: Booking? = bookingsRepository.getCachedBooking(seatsSelectedBookingIdRepository.obtain())

    override fun trackUnselectSeat(paxId: Int) {
        // The remove template has three placeholders and a fixed leg:Z. So totalPax 2, totalLegs 3
        // and paxId 1 give checkin_seat_remove_pax:2_totleg:3_leg:Z_seg:1.
        val seatUnselect =
            String.format(
                AnalyticsConstants.LABEL_SEAT_SELECTION_CHECKIN_REMOVE,
                booking?.totalPax,
                booking?.totalLegs,
                paxId,
                booking?.getTrackingTripType(paxId)
            )
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.SCREEN_CHECKIN_SEAT_MAP,
            AnalyticsConstants.CATEGORY_CHECKIN_SEAT_MAP,
            AnalyticsConstants.ACTION_SEAT_SELECTION_CHECKIN,
            seatUnselect
        )
    }

    /**
     * Builds the label the same way as the remove event, but with the add template.
     */
    override fun trackSelectSeat(paxId: Int) {
        val seatSelect =
            String.format(
                AnalyticsConstants.LABEL_SEAT_SELECTION_CHECKIN_ADD,
                booking?.totalPax,
                booking?.totalLegs,
                paxId,
                booking?.getTrackingTripType(paxId)
            )
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.SCREEN_CHECKIN_SEAT_MAP,
            AnalyticsConstants.CATEGORY_CHECKIN_SEAT_MAP,
            AnalyticsConstants.ACTION_SEAT_SELECTION_CHECKIN,
            seatSelect
        )
    }

    override fun trackLegendShown() {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.SCREEN_CHECKIN_SEAT_MAP,
            AnalyticsConstants.CATEGORY_CHECKIN_SEAT_MAP,
            AnalyticsConstants.ACTION_SEAT_SELECTION_CHECKIN,
            AnalyticsConstants.LABEL_SEATMAP_INFO_OPEN
        )
    }

    override fun trackLegendClosed() {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.SCREEN_CHECKIN_SEAT_MAP,
            AnalyticsConstants.CATEGORY_CHECKIN_SEAT_MAP,
            AnalyticsConstants.ACTION_SEAT_SELECTION_CHECKIN,
            AnalyticsConstants.LABEL_SEATMAP_INFO_CLOSE
        )
    }
}
