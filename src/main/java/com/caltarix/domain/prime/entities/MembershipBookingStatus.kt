/*
 * Holds booking type and perks fee (a String); the customer-service flag defaults to false.
 */
package com.caltarix.domain.prime.entities

data class MembershipBookingStatus(var bookingType: BookingType, var perksFee: String, var marketHasCustomerService: Boolean = false) {
    enum class BookingType {
        FIRST, REPEATED
    }
}
