/*
 * Gives the ancillaries module read and write access to the shopping cart by delegating to
 * ShoppingCartRepository; obtain may return null, and update passes the cart straight through.
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

class AncillariesShoppingCartRepositoryAdapter(
    private val origin: ShoppingCartRepository
) : AncillariesShoppingCartRepository {

    override fun obtain(): ShoppingCart? {
        return origin.obtain()
    }

    override fun update(shoppingCart: ShoppingCart) {
        origin.update(shoppingCart)
    }
}
