/*
 * Identifies a cart by an integer id paired with a dapiSessionId string, and equality compares
 * both fields.
 */
package com.caltarix.data.pricefreeze.model

data class ShoppingCartId(
    val dapiSessionId: String,
    val id: Int
)
