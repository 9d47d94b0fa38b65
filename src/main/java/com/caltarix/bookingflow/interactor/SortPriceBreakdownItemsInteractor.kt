/*
 * Sorts price breakdown items by amount, largest first. The sort is stable, so items with equal
 * amounts keep their input order.
 */
package com.caltarix.bookingflow.interactor

import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem

class SortPriceBreakdownItemsInteractor {
    fun sorted(priceBreakDownList: List<PricingBreakdownItem>): List<PricingBreakdownItem> =
        priceBreakDownList.sortedWith { firstBreakdownItem, secondBreakdownItem ->
            compareValues(secondBreakdownItem.priceItemAmount, firstBreakdownItem.priceItemAmount)
        }
}
