/*
 * Wraps a single product type string as a condition value.
 */
package com.caltarix.payment.vouchers.domain

data class ProductTypeConditions(val productType: String)
