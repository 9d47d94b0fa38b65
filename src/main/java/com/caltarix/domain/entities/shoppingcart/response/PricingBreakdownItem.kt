/*
 * Models one priced line of a breakdown, with every field nullable; detailItems nests child items
 * of the same type, so a breakdown can form a tree.
 */
package com.caltarix.domain.entities.shoppingcart.response

import java.io.Serializable
import java.math.BigDecimal

data class PricingBreakdownItem @JvmOverloads constructor(
    var priceItemType: PricingBreakdownItemType? = null,
    var priceItemAmount: BigDecimal? = null,
    val detailItems: List<PricingBreakdownItem>? = null,
    var disclaimerFee: BigDecimal? = null,
    var extraType: String? = null,
    var numberOfItems: Int? = null
) :
    Serializable
