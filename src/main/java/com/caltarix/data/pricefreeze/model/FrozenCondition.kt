/*
 * Groups the cap, the deposit, the frozen price and an expiry time in milliseconds.
 */
package com.caltarix.data.pricefreeze.model

data class FrozenCondition(
    val cap: Cap,
    val deposit: Deposit,
    val expirationDateTimeInMillis: Long,
    val frozenPrice: FrozenPrice
)
