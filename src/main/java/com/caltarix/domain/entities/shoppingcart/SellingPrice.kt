/*
 * Immutable, Serializable integer amount paired with a currency string; equality compares both.
 */
package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

data class SellingPrice(
    val amount: Int,
    val currency: String
) : Serializable
