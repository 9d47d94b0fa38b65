/*
 * A hotel offer line; discount defaults to price minus primePrice, for example 120 − 100 = 20.
 */
package com.caltarix.prime.retention.domain

import java.math.BigDecimal

data class HotelDiscountsPrimeRetentionFunnelItem(
    val destination: String,
    val price: BigDecimal,
    val primePrice: BigDecimal,
    val discount: BigDecimal = price.subtract(primePrice)
)
