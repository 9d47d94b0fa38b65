package com.caltarix.dataodigeo.bookingflow.model.request

/**
 * A voucher named in a request by its code.
 */
data class Voucher(
    val code: String
)
