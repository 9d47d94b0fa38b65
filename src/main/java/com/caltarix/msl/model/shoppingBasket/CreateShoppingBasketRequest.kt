/*
 * Request data for creating a shopping basket for one booking.
 */
package com.caltarix.msl.model.shoppingBasket

data class CreateShoppingBasketRequest(
    var bookingId: Long,
    var visitInformation: String,
    var email: String
)
