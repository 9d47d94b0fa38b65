/*
 * Pairs the version-5 payment data with a pricing breakdown mode in private constructor fields.
 */
package com.caltarix.bookingflow.entity.shoppingcart.request

import com.caltarix.domain.entities.PricingBreakdownMode

class BookingRequestV5(
    private val paymentData: ShoppingCartBookingRequestV5,
    private val pricingBreakdownMode: PricingBreakdownMode
)
