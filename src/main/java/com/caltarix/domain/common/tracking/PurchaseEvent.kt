/*
 * Converts a purchase payload into a Transaction with one Product per item for an ecommerce hit.
 * Gson fills the payload's properties from JSON keys of the same names.
 */
package com.caltarix.domain.common.tracking

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.tracking.Product
import com.caltarix.domain.entities.tracking.Transaction

data class PurchaseEvent(val transaction_id: String, val currency: String,
    val affiliation: String, val value: Double, val shipping: Double, val coupon: String, val tax: Double,
    val items: List<PurchaseProductItem>) {

    /**
     * Copies every header field onto a new Transaction keyed by transaction_id. The market's
     * locale is the only value not taken from the event.
     */
    fun toTransaction(market: Market): Transaction {
        val transaction = Transaction(transaction_id)
        transaction.currencyCode = currency
        transaction.affiliation = affiliation
        transaction.revenue = value
        transaction.shipping = shipping
        transaction.coupon = coupon
        transaction.tax = tax
        transaction.cd8 = market.locale
        // Items keep their order, and an empty list gives a transaction with no products.
        transaction.products = items.map {
            Product(it.item_name).apply {
                sku = it.item_id
                category = it.item_category
                brand = it.item_brand
                price = it.item_price
                coupon = it.coupon
                cd2 = it.departure_date
                cd3 = it.arrival_date
                cd4 = it.payment_method
                cd5 = it.product_code
                cd6 = it.transport_code
            }
        }
        return transaction
    }
}
