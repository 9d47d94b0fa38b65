/*
 * Pairs the booking identifier and the email that a BIM request carries.
 */
package com.caltarix.incidents.core.domain.bim

data class BIMRequestParams(
    val bookingId: String,
    val email: String,
)
