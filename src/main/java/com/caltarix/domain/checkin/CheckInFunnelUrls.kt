/*
 * Groups four URL strings: one funnel entry URL and three exit URLs distinguished by outcome.
 */
package com.caltarix.domain.checkin

data class CheckInFunnelUrls(
    val enterUrl: String,
    val successExitUrl: String,
    val failExitUrl: String,
    val earlyExitUrl: String
)
