/*
 * Holds a deposit amount as an integer, paired with its currency string.
 */
package com.caltarix.data.pricefreeze.model

data class Deposit(
    val amount: Int,
    val currency: String
)
