/*
 * Bundles a required url with optional title, cookie and display settings; each optional field
 * defaults to null, so unset stays distinct from false.
 */
package com.caltarix.common

data class WebViewPageModel(
    val url: String,
    val webTitle: String? = null,
    val cookie: String? = null,
    val title: String? = null,
    val isEnableNavigateBack: Boolean? = null,
    val showHomeIcon: Boolean? = null,
    val showVoucherInCar: Boolean? = null,
    val isPrimeHotelsEnabled: Boolean? = null,
    val screenNameForTracking: String? = null
)
