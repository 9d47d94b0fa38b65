package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable
import java.math.BigDecimal

/**
 * A promotional code applied to the cart and the amount it takes off.
 */
data class PromoCode(
    val code: String,
    val amount: BigDecimal
) : Serializable
