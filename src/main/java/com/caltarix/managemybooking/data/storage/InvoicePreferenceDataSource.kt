package com.caltarix.managemybooking.data.storage

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.helpers.DateHelperInterface

class InvoicePreferenceDataSource(val preferencesController: PreferencesControllerInterface, val dateHelper: DateHelperInterface) {

    /**
     * Returns the stored invoice request status.
     * @param bookingId BookingId of the booking.
     * @return status of the invoice request.
     */
    operator fun get(bookingId: String): String {
        return preferencesController.getStringValue(REQUEST_INVOICE.format(bookingId))
    }

    /**
     * Saves the status and timestamp of the invoice request.
     * @param bookingId BookingId of the booking.
     * @param status Status of the invoice request.
     */
    operator fun set(bookingId: String, status: String) {
        preferencesController.saveStringValue(REQUEST_INVOICE.format(bookingId), status)
        preferencesController.saveLongValue(REQUEST_INVOICE_TIMESTAMP.format(bookingId), dateHelper.now())
    }

    /**
     * Returns true if the request is less than 24 hours old; otherwise removes the stored status and timestamp.
     */
    fun isValid(bookingId: String): Boolean {
        val lastCallTimeStamp = preferencesController.getLongValue(REQUEST_INVOICE_TIMESTAMP.format(bookingId)) ?: 0
        // The age is measured from the time set() saved the status, not from any time held in the
        // status itself.
        val isValid = dateHelper.now() - lastCallTimeStamp < MILLIS_24_HOURS
        if (!isValid) {
            // Status and timestamp are removed together, so a stale status never outlives its
            // timestamp.
            preferencesController.remove(REQUEST_INVOICE.format(bookingId))
            preferencesController.remove(REQUEST_INVOICE_TIMESTAMP.format(bookingId))
        }
        return (isValid)
    }

    companion object {
        private const val REQUEST_INVOICE = "REQUEST_INVOICE_%s"
        /**
         * The booking id sits mid-key, so the two keys never collide; booking "123" gives
         * "REQUEST_INVOICE_123" and "REQUEST_INVOICE_123_TIMESTAMP".
         */
        private const val REQUEST_INVOICE_TIMESTAMP = "REQUEST_INVOICE_%s_TIMESTAMP"
        private const val MILLIS_24_HOURS = 86400000
    }

}
