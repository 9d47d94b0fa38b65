/*
 * Wraps a single nullable product type used as a voucher condition.
 */
package com.caltarix.wallet.domain

data class ProductTypeConditions(
    val productType: String?
)
