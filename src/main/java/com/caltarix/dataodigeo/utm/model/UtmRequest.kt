/*
 * Request body that pairs a referral with a URL, both empty by default.
 */
package com.caltarix.dataodigeo.utm.model

data class UtmRequest(
    val referral: String = "",
    val url: String = "",
)
