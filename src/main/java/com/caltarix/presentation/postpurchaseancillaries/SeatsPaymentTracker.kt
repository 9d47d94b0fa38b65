/*
 * Sends seat-purchase analytics. Checkout clicks and back presses build labels from the passenger
 * count, section count and a trip type code; checkout labels also include seat count and price. A
 * checkout with errors sends a fixed label. The remaining seven tracking hooks do nothing, so this
 * tracker reports no seat screens or payment outcomes.
 */
package com.caltarix.presentation.postpurchaseancillaries

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.PaymentTracker
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.sections

class SeatsPaymentTracker(private val trackerController: TrackerController) : PaymentTracker {

    override fun trackClickCheckout(booking: Booking, finalPrice: String, totalSelectedSeats: String) {
        val trips = booking.travellers.size.toString()
        val legs = booking.sections.size.toString()
        // This when is an expression over TripType, so a new trip type will not compile until it
        // gets a code here and in trackBackPressed.
        val segments = when (booking.itinerary.type) {
            TripType.ONEWAY -> Segment.OW
            TripType.RETURN -> Segment.RT
            TripType.MULTIDESTINATION -> Segment.MD
        }

        // For example, 2 travellers, 3 sections, a return trip, seats "2" and price "120.00" give
        // seat_checkout_pax:2_totleg:3_seg:RT_totlseat:2_pri:120.00. Multi-destination bookings
        // append the booking identifier, as in MD-<identifier>.
        val finalString = String.format(
            SEAT_CHECKOUT_TAB_AREA_CHECKOUT_LABEL,
            trips,
            legs,
            if (booking.itinerary.type == TripType.MULTIDESTINATION) "$segments-${booking.identifier}" else segments,
            totalSelectedSeats,
            finalPrice
        )
        trackerController.trackAnalyticsEvent(
            CATEGORY_SEATS,
            SEAT_CHECKOUT_TAB_AREA_CHECKOUT,
            finalString
        )
    }

    override fun trackClickCheckoutWithErrors() {
        trackerController.trackAnalyticsEvent(
            CATEGORY_SEATS,
            SEAT_CHECKOUT_TAB_AREA_CHECKOUT,
            SEAT_CHECKOUT_TAB_AREA_CHECKOUT_LABEL_ERROR
        )
    }

    override fun trackBackPressed(booking: Booking) {
        val trips = booking.travellers.size.toString()
        val legs = booking.sections.size.toString()
        val segments = when (booking.itinerary.type) {
            TripType.ONEWAY -> Segment.OW
            TripType.RETURN -> Segment.RT
            TripType.MULTIDESTINATION -> Segment.MD
        }
        val finalString = String.format(
            SEAT_CHECKOUT_BACK_LABEL,
            trips,
            legs,
            if (booking.itinerary.type == TripType.MULTIDESTINATION) "{$segments-${booking.itinerary.segments.size}}"
            else segments
        )
        trackerController.trackAnalyticsEvent(
            CATEGORY_SEATS,
            SEAT_SELECTION,
            finalString
        )
    }

    /**
     * These hooks are no-ops for seats, so calling them sends nothing.
     */
    override fun trackCheckOutPending() = Unit
    override fun trackCvvError() = Unit
    override fun trackCheckOutSuccess() = Unit
    override fun trackScreen() = Unit
    override fun trackCheckOutError() = Unit
    override fun trackScreenError() = Unit
    override fun trackPaymentError(errorTypeString: String) = Unit

    private companion object {
        private const val CATEGORY_SEATS = "my_trips_add_seats"
        private const val SEAT_SELECTION = "seat_selection"
        private const val SEAT_CHECKOUT_TAB_AREA_CHECKOUT = "seat_selection_checkout"
        private const val SEAT_CHECKOUT_TAB_AREA_CHECKOUT_LABEL =
            "seat_checkout_pax:%s_totleg:%s_seg:%s_totlseat:%s_pri:%s"
        private const val SEAT_CHECKOUT_TAB_AREA_CHECKOUT_LABEL_ERROR = "seat_checkout_checkout_FE_error"
        private const val SEAT_CHECKOUT_BACK_LABEL = "seat_checkout_back_pax:%s_totleg:%s_seg:%s"

        object Segment {
            const val OW = "OW"
            const val RT = "RT"
            const val MD = "MD"
        }
    }
}
