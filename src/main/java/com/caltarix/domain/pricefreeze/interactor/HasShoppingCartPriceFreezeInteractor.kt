/*
 * Reports whether the repository currently holds a price-freeze itinerary, true for any non-null
 * value.
 */
package com.caltarix.domain.pricefreeze.interactor

import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository

class HasShoppingCartPriceFreezeInteractor(private val repository: ShoppingCartPriceFreezeItinerariesRepository) {

    operator fun invoke() = repository.obtain() != null
}
