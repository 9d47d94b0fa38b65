/*
 * Pairs a decimal amount with its currency code and can be serialized.
 */
package com.caltarix.domain.entities.ancillaries.seats

import java.io.Serializable
import java.math.BigDecimal

data class PriceUIModel(
    val amount: BigDecimal,
    val currencyCode: String
) : Serializable
