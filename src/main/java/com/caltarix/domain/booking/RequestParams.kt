/*
 * Optional booking ID and touch point, both null when not given.
 */
package com.caltarix.domain.booking

data class RequestParams(
    val bookingId: String? = null,
    val touchPoint: String? = null
)
