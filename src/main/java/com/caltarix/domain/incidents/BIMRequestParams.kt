/*
 * Pairs a booking id with an email as one immutable value.
 */
package com.caltarix.domain.incidents

data class BIMRequestParams(val bookingId: String, val email: String)
