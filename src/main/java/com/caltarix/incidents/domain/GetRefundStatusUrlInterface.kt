package com.caltarix.incidents.domain

/**
 * The refund status page of a booking and its title.
 */
interface GetRefundStatusUrlInterface {

    fun getRefundUrl(bookingId: String, buyerEmail: String): String

    fun getRefundWebPageTitle(): String
}
