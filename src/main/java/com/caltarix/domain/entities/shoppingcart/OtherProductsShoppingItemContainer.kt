/*
 * Serializable container holding a required list of post-sell items and an untyped list that
 * defaults to null.
 */
package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

data class OtherProductsShoppingItemContainer(val postsellServiceOptionsItems: List<PostSellServiceOptionsItems>,
		val itineraryPriceFreezeShoppingItems: List<Any>? = null
) : Serializable
