/*
 * Serializable value carrying one minimum apparent price for a voucher condition.
 */
package com.caltarix.domain.wallet

import java.io.Serializable
import java.math.BigDecimal

data class ApparentPriceConditions(
    val minApparentPrice: BigDecimal
) : Serializable
