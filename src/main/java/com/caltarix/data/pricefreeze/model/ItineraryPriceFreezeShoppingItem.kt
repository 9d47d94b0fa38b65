/*
 * Links a redemption option to a shopping cart, with an id that may be null and a status kept as a
 * free-form string.
 */
package com.caltarix.data.pricefreeze.model

data class ItineraryPriceFreezeShoppingItem(
    val id: Id?,
    val itineraryPriceFreezeRedemptionOption: ItineraryPriceFreezeRedemptionOption,
    val shoppingCartId: ShoppingCartId,
    val status: String
)
