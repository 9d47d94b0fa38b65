/*
 * Wraps one website code as a condition, compared by value.
 */
package com.caltarix.payment.vouchers.domain

data class WebsitesConditions(
    val websiteCode: String
)
