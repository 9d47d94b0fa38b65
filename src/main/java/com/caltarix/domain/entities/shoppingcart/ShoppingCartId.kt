/*
 * Serializable identifier made of a session string and an integer; equality needs both to match.
 */
package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

data class ShoppingCartId(
    val dapiSessionId: String,
    val id: Int
) : Serializable
