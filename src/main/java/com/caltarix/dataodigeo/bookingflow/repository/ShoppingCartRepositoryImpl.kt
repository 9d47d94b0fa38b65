/*
 * Backs the shopping cart repository with a memory cache source: obtain returns the cached
 * payload, update adds the cart and clear empties the source.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.SimpleMemoryCacheSource

class ShoppingCartRepositoryImpl(
    private val source: SimpleMemoryCacheSource<ShoppingCart>
) : ShoppingCartRepository {

    override fun obtain(): ShoppingCart = source.request().payload

    override fun update(cart: ShoppingCart?) = source.add(cart)

    override fun clear() = source.clear()
}
