package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

/**
 * The price kept by a price freeze: an Int amount and its currency code.
 */
data class FrozenPrice(
    val amount: Int,
    val currency: String
) : Serializable
