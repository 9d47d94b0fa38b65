/*
 * Mutable record of a membership booking's type, perks fee text and customer-service flag.
 */
package com.caltarix.prime.entities

data class MembershipBookingStatus(
    var bookingType: BookingType,
    var perksFee: String,
    var marketHasCustomerService: Boolean = false
) {
    enum class BookingType {
        FIRST, REPEATED
    }
}
