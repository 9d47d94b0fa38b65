/*
 * Holds one purchased line item as parsed from JSON, and PurchaseEvent.toTransaction copies each
 * field onto a Product.
 */
package com.caltarix.domain.common.tracking

data class PurchaseProductItem(val item_name: String,
    val item_id: String,
    val item_category: String,
    val item_price: Double,
    val coupon: String,
    val payment_method: String,
    val product_code: String,
    val item_brand: String,
    val departure_date: String,
    val arrival_date: String,
    val transport_code: String)
