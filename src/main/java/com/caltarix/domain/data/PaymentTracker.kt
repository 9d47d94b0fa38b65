package com.caltarix.domain.data

import com.caltarix.domain.entities.mytrips.Booking

/**
 * Tracks the payment screen of the ancillaries bought after the booking.
 */
interface PaymentTracker {

    fun trackScreen()

    fun trackScreenError()

    fun trackBackPressed(booking: Booking)

    fun trackClickCheckout(booking: Booking, finalPrice: String, totalSelectedSeats: String)

    fun trackClickCheckoutWithErrors()

    fun trackCvvError()

    fun trackCheckOutSuccess()

    fun trackCheckOutPending()

    fun trackCheckOutError()

    fun trackPaymentError(errorTypeString: String)
}
