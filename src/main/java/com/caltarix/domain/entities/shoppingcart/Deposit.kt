package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

/**
 * What the user pays to freeze a price: an Int amount and its currency code.
 */
data class Deposit(
    val amount: Int,
    val currency: String
) : Serializable
