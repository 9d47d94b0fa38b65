package com.caltarix.domain.entities.shoppingcart.request

import java.io.Serializable

/**
 * A name and value the search response handed out, sent back when the cart is created.
 */
data class ExtensionRequest(
    val name: String?,
    val value: String?
) : Serializable
