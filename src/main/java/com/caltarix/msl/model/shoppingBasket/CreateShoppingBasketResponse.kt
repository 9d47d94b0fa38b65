/*
 * Response model carrying the identifier of a newly created shopping basket.
 */
package com.caltarix.msl.model.shoppingBasket

data class CreateShoppingBasketResponse(
    val shoppingBasketId: Long
)
