package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

/**
 * The terms of a price freeze; the expiration is in epoch milliseconds.
 */
data class FrozenCondition(
    val cap: Cap,
    val deposit: Deposit,
    val expirationDateTimeInMillis: Long,
    val frozenPrice: FrozenPrice
) : Serializable
