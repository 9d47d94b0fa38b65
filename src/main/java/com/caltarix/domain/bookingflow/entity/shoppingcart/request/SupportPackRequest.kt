/*
 * Pairs an optional support pack type with a pricing breakdown mode that can be reassigned after
 * construction.
 */
package com.caltarix.domain.bookingflow.entity.shoppingcart.request

import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.supportpack.SupportPackType

data class SupportPackRequest(val supportPackType: SupportPackType?, var pricingBreakdownMode: PricingBreakdownMode)
