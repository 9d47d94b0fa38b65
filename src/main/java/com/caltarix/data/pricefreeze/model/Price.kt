/*
 * Holds an integer amount together with its currency, given as a plain string.
 */
package com.caltarix.data.pricefreeze.model

data class Price(
    val amount: Int,
    val currency: String
)
