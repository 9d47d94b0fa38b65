/*
 * Serializable price-freeze record in which only the redemption option is required; id, cart id
 * and status default to null.
 */
package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

data class ItineraryPriceFreeze(val id: String? = null,
	val itineraryPriceFreezeRedemptionOption: ItineraryPriceFreezeRedemptionOption,
	val shoppingCartId: ShoppingCartId? = null,
	val status: String? = null) : Serializable
