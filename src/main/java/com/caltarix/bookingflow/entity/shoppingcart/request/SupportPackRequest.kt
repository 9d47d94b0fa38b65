/*
 * Request data for a support pack: an optional pack type plus a pricing breakdown mode that stays
 * mutable after creation.
 */
package com.caltarix.bookingflow.entity.shoppingcart.request

import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.supportpack.SupportPackType

data class SupportPackRequest(
    val supportPackType: SupportPackType?,
    var pricingBreakdownMode: PricingBreakdownMode
)
