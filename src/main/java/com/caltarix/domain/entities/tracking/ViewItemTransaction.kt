/*
 * Immutable currency, total price and item-map triple whose equality compares all three.
 */
package com.caltarix.domain.entities.tracking

data class ViewItemTransaction(
    val currency: String,
    val totalPrice: Double,
    val items: List<Map<String, Any>>
)
