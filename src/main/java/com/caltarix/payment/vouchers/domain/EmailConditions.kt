/*
 * Wraps a single email address as a condition value.
 */
package com.caltarix.payment.vouchers.domain

data class EmailConditions(val email: String)
