package com.caltarix.data.pricefreeze.repository

import com.caltarix.domain.entities.shoppingcart.ItineraryPriceFreeze
import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository
import com.caltarix.domain.repositories.SimpleRepository

/**
 * The shopping cart's price freeze itinerary, kept in the data handler; an invalid result reads as
 * null.
 */
class ShoppingCartPriceFreezeRepositoryImpl(
    private val dataHandler: SimpleRepository<Void, ItineraryPriceFreeze>
) : ShoppingCartPriceFreezeItinerariesRepository {

    override fun update(itineraryPriceFreeze: ItineraryPriceFreeze) = dataHandler.update(itineraryPriceFreeze)

    override fun obtain(): ItineraryPriceFreeze? {
        val result = dataHandler.obtain()
        return if (result.isValid) result.payload else null
    }

    override fun clear() = dataHandler.clear()
}
