/*
 * Reports a purchase Transaction to Google Analytics by building a purchase ProductAction and one
 * Product per transaction item into a single screen-view hit, then sending that hit to every
 * tracker given to setTrackers. Until setTrackers is called the map is empty, so track builds the
 * hit but sends nothing.
 */
package com.caltarix.dataodigeo.tracker.googleAnalytics

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.caltarix.domain.entities.tracking.Transaction

class EcommerceTrackerController {

    private var analyticsTrackers: Map<String, Tracker> = emptyMap()

    fun setTrackers(analyticsTrackers: Map<String, Tracker>) {
        this.analyticsTrackers = analyticsTrackers
    }

    fun track(transaction: Transaction) {

        val productAction = ProductAction(ProductAction.ACTION_PURCHASE).apply {
            setTransactionId(transaction.id)
            setTransactionAffiliation(transaction.affiliation)
            setTransactionRevenue(transaction.revenue)
            setTransactionTax(transaction.tax)
            setTransactionShipping(transaction.shipping)
            setTransactionCouponCode(transaction.coupon)
        }

        val eventBuilder = HitBuilders.ScreenViewBuilder()
            .setProductAction(productAction)
            .setCustomDimension(8, transaction.cd8)
            .setCustomMetric(8, transaction.cm8.toFloat())

        for (product in transaction.products) {
            val productEcommerce = Product().apply {
                setName(product.name)
                setId(product.sku)
                setCategory(product.category)
                setBrand(product.brand)
                setPrice(product.price)
                setCouponCode(product.coupon)
                setQuantity(product.quantity)
                // Optional product fields are applied only when non-null, so absent dimensions and
                // metrics are left unset rather than sent empty.
                product.cd2?.let { setCustomDimension(2, it) }
                product.cd3?.let { setCustomDimension(3, it) }
                product.cd4?.let { setCustomDimension(4, it) }
                product.cd5?.let { setCustomDimension(5, it) }
                product.cd6?.let { setCustomDimension(6, it) }
                product.cd8?.let { setCustomDimension(8, it) }
                product.cd9?.let { setCustomDimension(9, it) }
                // Product custom metrics take an Int, so each value is converted with toInt before
                // being set.
                product.cm1?.let { setCustomMetric(1, it.toInt()) }
                product.cm2?.let { setCustomMetric(2, it.toInt()) }
                product.cm3?.let { setCustomMetric(3, it.toInt()) }
                product.cm4?.let { setCustomMetric(4, it.toInt()) }
                product.cm5?.let { setCustomMetric(5, it.toInt()) }
            }
            eventBuilder.addProduct(productEcommerce)
        }

        // The currency code is set on each tracker itself, where it also applies to that tracker's
        // later hits, and a fresh hit map is built per tracker from the same builder.
        analyticsTrackers.forEach { (_, value) ->
            value.run {
                set(CURRENCY_GA_KEY, transaction.currencyCode)
                send(eventBuilder.build())
            }
        }
    }

    companion object {
        /**
         * Measurement protocol parameter name for the currency code, used as the key in
         * Tracker.set.
         */
        const val CURRENCY_GA_KEY = "&cu"
    }
}
