/*
 * Wraps a single nullable email value used as a voucher condition.
 */
package com.caltarix.wallet.domain

data class EmailConditions(
    val email: String?
)
