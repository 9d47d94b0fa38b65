/*
 * Bounds a voucher's apparent price between a minimum and a maximum, with an optional currency
 * code.
 */
package com.caltarix.wallet.domain

import java.math.BigDecimal

data class ApparentPriceConditions(
    val minApparentPrice: BigDecimal,
    val maxApparentPrice: BigDecimal,
    val apparentPriceCurrency: String?
)
