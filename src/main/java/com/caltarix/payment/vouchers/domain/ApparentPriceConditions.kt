/*
 * Bounds an apparent price between a minimum and a maximum in one currency.
 */
package com.caltarix.payment.vouchers.domain

import java.math.BigDecimal

data class ApparentPriceConditions(
    val minApparentPrice: BigDecimal,
    val maxApparentPrice: BigDecimal,
    val apparentPriceCurrency: String
)
