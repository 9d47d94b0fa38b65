/*
 * Pairs a ShoppingCart with its PricingBreakdown; as a data class, equality compares both.
 */
package com.caltarix.payment.vouchers.data.entity

import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown

data class VoucherResponse(
    val shoppingCart: ShoppingCart,
    val pricingBreakdown: PricingBreakdown
)
