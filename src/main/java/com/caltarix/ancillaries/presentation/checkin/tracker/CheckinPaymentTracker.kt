/*
 * Implements PaymentTracker for the check-in seat payment screen, sending each event to
 * TrackerController under the payment screen path, the payment category and the funnel action. The
 * methods that take a Booking build their label from the traveller count, the number of sections
 * and a code for the itinerary type. Success, pending, checkout error, payment error and screen
 * error have empty bodies, so those events send nothing from here.
 */
package com.caltarix.ancillaries.presentation.checkin.tracker

import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.ACTION_CHECKIN_FUNNEL
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.CATEGORY_CHECKIN_SEAT_PAYMENT
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.CHECKIN_SEAT_CHECKOUT
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.CHECKIN_SEAT_CHECKOUT_BACK
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.CHECKIN_SEAT_CHECKOUT_CC_CVV_ERROR
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.CHECKIN_SEAT_CHECKOUT_WITH_ERROR
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinAnalyticsConstants.CheckinFunnel.Companion.SCREEN_CHECKIN_SEAT_PAYMENT
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.PaymentTracker
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripType.MULTIDESTINATION
import com.caltarix.domain.entities.mytrips.TripType.ONEWAY
import com.caltarix.domain.entities.mytrips.TripType.RETURN
import com.caltarix.domain.entities.mytrips.sections

class CheckinPaymentTracker(
    private val trackerController: TrackerController
) : PaymentTracker {

    override fun trackScreen() {
        trackerController.trackAnalyticsScreen(SCREEN_CHECKIN_SEAT_PAYMENT)
    }

    /**
     * Empty, so a checkout success produces no analytics event from this class.
     */
    override fun trackCheckOutSuccess() {
    }

    override fun trackCheckOutPending() {
    }

    override fun trackCheckOutError() {
    }

    override fun trackPaymentError(errorTypeString: String) {
    }

    override fun trackBackPressed(booking: Booking) {
        // Passenger count is the number of travellers, and legs is the size of the sections
        // extension on Booking.
        val pax: String = booking.travellers.size.toString()
        val legs: String = booking.sections.size.toString()
        // The when is used as a value with no else, so it must cover every TripType; a new trip
        // type will not compile until a branch is added here and in trackClickCheckout.
        val segments: String = when (booking.itinerary.type) {
            ONEWAY -> {
                "OW"
            }
            RETURN -> {
                "RT"
            }
            MULTIDESTINATION -> {
                "{MD-${booking.itinerary.segments.size}}"
            }
        }
        // Fills the three placeholders in order: passengers, legs, segment code.
        val label = CHECKIN_SEAT_CHECKOUT_BACK.format(
            pax,
            legs,
            segments
        )
        trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_SEAT_PAYMENT, CATEGORY_CHECKIN_SEAT_PAYMENT, ACTION_CHECKIN_FUNNEL, label)
    }

    override fun trackScreenError() {
    }

    /**
     * The price and seat count arrive as strings and go into the label as given, with no
     * formatting here.
     */
    override fun trackClickCheckout(booking: Booking, finalPrice: String, totalSelectedSeats: String) {
        val pax: String = booking.travellers.size.toString()
        val legs: String = booking.sections.size.toString()
        val segments: String = when (booking.itinerary.type) {
            ONEWAY -> {
                "OW"
            }
            RETURN -> {
                "RT"
            }
            // Unlike the back label, the multidestination value here has no braces.
            MULTIDESTINATION -> {
                "MD-${booking.itinerary.segments.size}"
            }
        }
        // For 1 traveller, a return itinerary with 2 sections, seats "4" and price "25.00", this
        // gives "checkin_seat_checkout_pax:1_totleg:2_seg:RT_totlseat:4_pri:25.00"; the argument
        // order must match totlseat before pri.
        val label = CHECKIN_SEAT_CHECKOUT.format(
            pax,
            legs,
            segments,
            totalSelectedSeats,
            finalPrice
        )

        trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_SEAT_PAYMENT, CATEGORY_CHECKIN_SEAT_PAYMENT, ACTION_CHECKIN_FUNNEL, label)
    }

    override fun trackClickCheckoutWithErrors() {
        // Uses a fixed label with no booking data, so it can be sent before any booking is known.
        trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_SEAT_PAYMENT, CATEGORY_CHECKIN_SEAT_PAYMENT, ACTION_CHECKIN_FUNNEL, CHECKIN_SEAT_CHECKOUT_WITH_ERROR)
    }

    override fun trackCvvError() {
        trackerController.trackAnalyticsEvent(SCREEN_CHECKIN_SEAT_PAYMENT, CATEGORY_CHECKIN_SEAT_PAYMENT, ACTION_CHECKIN_FUNNEL, CHECKIN_SEAT_CHECKOUT_CC_CVV_ERROR)
    }
}
