package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

/**
 * The most a price freeze can cover: an Int amount and its currency code.
 */
data class Cap(
    val amount: Int,
    val currency: String
) : Serializable
