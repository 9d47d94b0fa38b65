/*
 * Shared string keys and integer codes that check-in ancillaries screens use to pass extras and
 * identify launched activities and their results.
 */
package com.caltarix.ancillaries.view.checkin.constants

const val SEAT_SELECTED_EXTRA = "SEAT_SELECTED_EXTRA"
const val BAGGAGE_SELECTED_EXTRA = "BAGGAGE_SELECTED_EXTRA"
const val BOOKING_ID_EXTRA = "BOOKING_ID_EXTRA"
const val COLLECTION_METHODS_EXTRA = "COLLECTION_METHODS_EXTRA"
const val EXTERNAL_PAYMENT_LAUNCH_CODE = 1
const val PAYMENT_PROCESS = 2
const val PAYMENT_RESULT = "PAYMENT_RESULT"
const val PURCHASE_STATUS = "PurchaseStatus"
