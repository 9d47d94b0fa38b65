/*
 * Immutable record whose equality compares currency, total price, coupon and every item map.
 */
package com.caltarix.domain.entities.tracking

data class AddPaymentInfoTransaction(
    val currency: String,
    val totalPrice: Double,
    val coupon: String,
    val items: List<Map<String, Any>>
)
