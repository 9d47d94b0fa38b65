/*
 * Holds a cap amount as an integer, together with its currency string.
 */
package com.caltarix.data.pricefreeze.model

data class Cap(
    val amount: Int,
    val currency: String
)
