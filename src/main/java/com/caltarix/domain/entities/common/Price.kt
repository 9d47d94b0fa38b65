/*
 * Money value that pairs a BigDecimal amount with a currency code string.
 */
package com.caltarix.domain.entities.common

import java.math.BigDecimal

data class Price(
    val amount: BigDecimal,
    val currencyCode: String,
) {
    companion object {
        fun emptyPrice() = Price(BigDecimal(0), "")
    }
}
