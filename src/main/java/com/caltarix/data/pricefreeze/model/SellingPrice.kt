/*
 * Has the same shape as Price, an integer amount with a currency string, but is a separate type.
 */
package com.caltarix.data.pricefreeze.model

data class SellingPrice(
    val amount: Int,
    val currency: String
)
