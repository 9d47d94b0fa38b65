/*
 * Wraps a single nullable website code used as a voucher condition.
 */
package com.caltarix.wallet.domain

data class WebsitesConditions(
    val websiteCode: String?
)
