/*
 * Booking id and email for a request; filters default to BIMFilter().
 */
package com.caltarix.domain.incidents

data class SimpleBIMRequestParams(
    val bookingId: String,
    val email: String,
    val filters: BIMFilter = BIMFilter(),
)
