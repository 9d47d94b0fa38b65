/*
 * Holds a frozen price amount as an integer, together with its currency string.
 */
package com.caltarix.data.pricefreeze.model

data class FrozenPrice(
    val amount: Int,
    val currency: String
)
