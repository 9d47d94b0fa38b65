/*
 * Mutable price-bar state that the mapper's methods overwrite in place and return.
 */
package com.caltarix.presentation.bookingflow

data class FunnelBarsPriceUiModel(
    var price: String,
    var subscriptionVisibility: Int,
    var subscriptionPrice: String,
    var priceFooterText: String,
    var priceFooterColor: Int
)
