/*
 * Reports seat map events for adding seats to a trip that is already bought. Every event uses the
 * three-argument tracker call, with no screen name and the same category and action. The booking
 * comes from the stored bookings, fetched once at construction under the selected booking id, and
 * feeds the select and remove labels. Legend open and close send fixed labels.
 */
package com.caltarix.seats.presentation.tracker

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.totalLegs
import com.caltarix.domain.entities.mytrips.totalPax
import com.caltarix.domain.entities.mytrips.getTrackingTripType
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository

class AircraftTrackerControllerPostPurchase(
    private val trackerController: TrackerController,
    bookingsRepository: BookingsRepository,
    seatsSelectedBookingIdRepository: SeatsSelectedBookingIdRepository
) : AircraftTrackerControllerInterface {

    /**
     * Unlike the check-in tracker, this reads the stored booking rather than the cached one. It
     * reads it only once, so later booking changes are not seen.
     */
    private var booking: Booking? =
        bookingsRepository.getStoredBooking(seatsSelectedBookingIdRepository.obtain()).get()

    override fun trackUnselectSeat(paxId: Int) {
        // All four placeholders are filled in order: pax gets totalPax, totleg gets totalLegs, leg
        // gets paxId and seg gets getTrackingTripType(paxId). With totalPax 2, totalLegs 3 and
        // paxId 1, the label starts seat_remove_pax:2_totleg:3_leg:1_seg:.
        val seatUnselect =
            String.format(
                AnalyticsConstants.LABEL_SEAT_UNSELECT_POST_PURCHASE,
                booking?.totalPax,
                booking?.totalLegs,
                paxId,
                booking?.getTrackingTripType(paxId)
            )
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_MY_TRIPS_ADD_SEATS_SEATMAP,
            AnalyticsConstants.ACTION_SEAT_SELECTION,
            seatUnselect
        )
    }

    override fun trackSelectSeat(paxId: Int) {
        val seatSelect =
            String.format(
                AnalyticsConstants.LABEL_SEAT_SELECT_SEAT_POST_PURCHASE,
                booking?.totalPax,
                booking?.totalLegs,
                paxId,
                booking?.getTrackingTripType(paxId)
            )
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_MY_TRIPS_ADD_SEATS_SEATMAP,
            AnalyticsConstants.ACTION_SEAT_SELECTION,
            seatSelect
        )
    }

    override fun trackLegendShown() {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_MY_TRIPS_ADD_SEATS_SEATMAP,
            AnalyticsConstants.ACTION_SEAT_SELECTION,
            AnalyticsConstants.LABEL_SEATMAP_INFO_OPEN
        )
    }

    override fun trackLegendClosed() {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_MY_TRIPS_ADD_SEATS_SEATMAP,
            AnalyticsConstants.ACTION_SEAT_SELECTION,
            AnalyticsConstants.LABEL_SEATMAP_INFO_CLOSE
        )
    }
}
