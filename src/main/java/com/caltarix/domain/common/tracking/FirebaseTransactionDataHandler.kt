/*
 * Flattens a tracking Transaction into an AnalyticsTransaction holding three collections: a
 * purchase-level map, one item_-prefixed map per product, and one richer per-product event map
 * whose keys mostly carry edo_item_. Instances come only from newInstance, and each parse call
 * builds new collections from the wrapped transaction. The purchase map fixes the currency to EUR,
 * while the event maps use the transaction's own currency code.
 */
package com.caltarix.domain.common.tracking

import com.caltarix.domain.entities.tracking.AnalyticsTransaction
import com.caltarix.domain.entities.tracking.Transaction

class FirebaseTransactionDataHandler private constructor(
    private val hit: Transaction
) {

    companion object{
        const val ITEM_PREFIX = "item_"
        const val EDO_PREFIX = "edo_"
        const val CURRENCY_EUR = "EUR"

        /**
         * Lets Java callers invoke newInstance as a static method of the class.
         */
        @JvmStatic
        fun newInstance(hit: Transaction) = FirebaseTransactionDataHandler(hit)
    }

    /**
     * The purchase map also carries the full products list under the items key, besides the
     * per-product maps built below.
     */
    fun parseHitDataForTransaction(): AnalyticsTransaction =
        AnalyticsTransaction(
            mutableMapOf(
                Purchase.TRANSACTION_ID.value to hit.id,
                Purchase.AFFILIATION.value to hit.affiliation,
                Purchase.CURRENCY.value to CURRENCY_EUR,
                Purchase.VALUE.value to hit.revenue,
                Purchase.TAX.value to hit.tax,
                Purchase.SHIPPING.value to hit.shipping,
                Purchase.COUPON.value to hit.coupon,
                Purchase.ITEMS.value to hit.products
            ),
            prepareItemsMap(hit),
            prepareItemsEventMap(hit)
        )

    /**
     * One map per product, in product order; an empty product list gives an empty list. The
     * variant is always empty and every item repeats the transaction coupon.
     */
    private fun prepareItemsMap(transaction: Transaction) =
        mutableListOf<Map<String, Any>>().apply{
            transaction.products.onEach { product ->
                mutableMapOf(
                    "$ITEM_PREFIX${ITEM.ITEM_ID.value}" to product.sku,
                    "$ITEM_PREFIX${ITEM.NAME.value}" to product.name,
                    "$ITEM_PREFIX${ITEM.CATEGORY.value}" to product.category,
                    "$ITEM_PREFIX${ITEM.VARIANT.value}" to "",
                    "$ITEM_PREFIX${ITEM.BRAND.value}" to product.brand,
                    "$ITEM_PREFIX${Purchase.COUPON.value}" to transaction.coupon
                ).also { this.add(it) }
            }
        }

    /**
     * Nullable custom fields fall back to an empty string or 0, so every value is non-null as
     * Map<String, Any> requires; several keys use ITEM values without any prefix.
     */
    private fun prepareItemsEventMap(transaction: Transaction) =
        mutableListOf<Map<String,Any>>().apply{
            transaction.products.onEach { product ->
                mutableMapOf(
                    "$EDO_PREFIX$ITEM_PREFIX${Purchase.TRANSACTION_ID.value}" to transaction.id,
                    "$EDO_PREFIX$ITEM_PREFIX${ITEM.ITEM_ID.value}" to product.sku,
                    "$EDO_PREFIX$ITEM_PREFIX${ITEM.NAME.value}" to product.name,
                    "$EDO_PREFIX$ITEM_PREFIX${ITEM.CATEGORY.value}" to product.category,
                    "$EDO_PREFIX$ITEM_PREFIX${ITEM.CURRENCY.value}" to transaction.currencyCode,
                    "$ITEM_PREFIX${ITEM.VARIANT.value}" to "",
                    "$EDO_PREFIX$ITEM_PREFIX${ITEM.BRAND.value}" to product.brand,
                    ITEM.PRICE.value to transaction.cm8,
                    ITEM.DEPARTURE.value to (product.cd2 ?: ""),
                    "$EDO_PREFIX${ITEM.ITEM_COUPON.value}" to transaction.coupon,
                    ITEM.ARRIVAL.value to (product.cd3 ?: ""),
                    ITEM.PAYMENT_METHOD.value to (product.cd4 ?: ""),
                    ITEM.PRODUCT_CODE.value to (product.cd5 ?: ""),
                    ITEM.TRANSPORT_CODE.value to (product.cd6 ?: ""),
                    ITEM.NUMBER_PAX.value to (product.cm1 ?: 0),
                    ITEM.NUMBER_ADULTS.value to (product.cm2 ?: 0),
                    ITEM.NUMBER_CHILDREN.value to (product.cm3 ?: 0),
                    ITEM.NUMBER_INFANTS.value to (product.cm4 ?: 0),
                    ITEM.DURATION.value to (product.cm5 ?: 0)
                ).also { this.add(it) }
            }
        }
}
