/*
 * Reports the baggage add-on payment flow to analytics through the tracker controller. Screen
 * views are sent as screen names. Every user action or payment outcome is sent as an event under
 * one baggage category, with an area and a label. Back press, checkout click, front-end checkout
 * error and CVV error share the checkout area. Rejected, pending and confirmed outcomes each use
 * their own area.
 */
package com.caltarix.presentation.postpurchaseancillaries

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.PaymentTracker
import com.caltarix.domain.entities.mytrips.Booking

class BaggagePaymentTracker(private val trackerController: TrackerController) : PaymentTracker {
    override fun trackScreen() {
        trackerController.trackAnalyticsScreen(BAGGAGE_SCREEN)
    }

    /**
     * Logs the same event whatever the booking; the label is the plain back action.
     */
    override fun trackBackPressed(booking: Booking) {
        trackerController.trackAnalyticsEvent(
                CATEGORY_BAGGAGE,
                BAGGAGE_CHECKOUT_TAB_AREA_BACK,
                BACK
        )
    }

    override fun trackClickCheckout(booking: Booking, finalPrice: String, totalSelectedSeats: String) {
        trackerController.trackAnalyticsEvent(
                CATEGORY_BAGGAGE,
                BAGGAGE_CHECKOUT_TAB_AREA_BACK,
                BAGGAGE_CLICK_CHECKOUT
        )
    }

    override fun trackClickCheckoutWithErrors() {
        trackerController.trackAnalyticsEvent(
                CATEGORY_BAGGAGE,
                BAGGAGE_CHECKOUT_TAB_AREA_BACK,
                BAGGAGE_CLICK_CHECKOUT_ERROR
        )
    }

    /**
     * The label resolves to add_baggage_cccard_cvv_submit_invalid_error.
     */
    override fun trackCvvError() {
        trackerController.trackAnalyticsEvent(
                CATEGORY_BAGGAGE,
                BAGGAGE_CHECKOUT_TAB_AREA_BACK,
                BAGGAGE_CLICK_CHECKOUT_CVV_ERROR
        )
    }

    /**
     * Uses a separate screen name for the confirmation error page, distinct from the payment
     * screen sent by trackScreen.
     */
    override fun trackScreenError() {
        trackerController.trackAnalyticsScreen(BAGGAGE_CONFIRMATION_ERROR)
    }

    /**
     * The area resolves to area_baggage_rejected, the same string trackPaymentError uses. Both
     * rejections therefore land in one area and differ only by label.
     */
    override fun trackCheckOutError() {
        trackerController.trackAnalyticsEvent(
                CATEGORY_BAGGAGE,
                BAGGAGE_CHECKOUT_TAB_AREA_ERROR,
                BAGGAGE_CLICK_CHECKOUT_REJECTED
        )
    }

    /**
     * Pending outcome: the area is area_baggage_pending and the label is
     * add_baggage_checkout_pending.
     */
    override fun trackCheckOutPending() {
        trackerController.trackAnalyticsEvent(
                CATEGORY_BAGGAGE,
                BAGGAGE_TAB_AREA_PENDING,
                BAGGAGE_CLICK_CHECKOUT_PENDING
        )
    }

    override fun trackCheckOutSuccess() {
        trackerController.trackAnalyticsEvent(
                CATEGORY_BAGGAGE,
                BAGGAGE_TAB_AREA_CONFIRMATION,
                BAGGAGE_CLICK_CHECKOUT_CONFIRMATION
        )
    }

    /**
     * The error type is substituted into the label, so an input of timeout gives
     * add_baggage_checkout_rejected_error_timeout. String.format here applies the default locale.
     */
    override fun trackPaymentError(errorTypeString: String) {
        trackerController.trackAnalyticsEvent(
                CATEGORY_BAGGAGE,
                BAGGAGE_TAB_AREA_ERROR,
                String.format(BAGGAGE_CLICK_CHECKOUT_REJECTED_ERROR, errorTypeString)
        )
    }

    private companion object {
        private const val BACK = "back"
        private const val BAGGAGE_SCREEN = "/PB/bag/payment/"
        private const val BAGGAGE_CHECKOUT_TAB_AREA_BACK = "area_baggage_checkout"
        private const val BAGGAGE_CLICK_CHECKOUT = "add_baggage_checkout"
        private const val BAGGAGE_CLICK_CHECKOUT_ERROR = "add_baggage_checkout_FE_error"
        /**
         * These labels are built with format, so they cannot be const; they are computed once when
         * the companion object initialises.
         */
        private val BAGGAGE_CLICK_CHECKOUT_CVV_ERROR =
            "add_baggage_%s_submit_%s_error".format("cccard_cvv", "invalid")
        private val BAGGAGE_CHECKOUT_TAB_AREA_ERROR = "area_baggage_%s".format("rejected")
        private val BAGGAGE_TAB_AREA_PENDING = "area_baggage_%s".format("pending")
        private val BAGGAGE_TAB_AREA_CONFIRMATION = "area_baggage_%s".format("confirmation")
        private val BAGGAGE_TAB_AREA_ERROR = "area_baggage_%s".format("rejected")
        private val BAGGAGE_CLICK_CHECKOUT_REJECTED = "add_baggage_checkout_%s".format("rejected")
        private val BAGGAGE_CLICK_CHECKOUT_PENDING = "add_baggage_checkout_%s".format("pending")
        private val BAGGAGE_CLICK_CHECKOUT_CONFIRMATION = "add_baggage_checkout_%s".format("confirmation")
        private const val BAGGAGE_CLICK_CHECKOUT_REJECTED_ERROR = "add_baggage_checkout_rejected_error_%s"
        private const val BAGGAGE_CONFIRMATION_ERROR = "/PB/bag/confirmation_error/"
        private const val CATEGORY_BAGGAGE = "my_trips_add_baggage"
    }
}
