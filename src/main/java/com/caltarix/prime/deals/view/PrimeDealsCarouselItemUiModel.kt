/*
 * Holds the display values for one prime deals carousel item, mostly text plus a numeric price and
 * discount.
 */
package com.caltarix.prime.deals.view

/**
 * The discount and prime price appear both as text fields and as the numbers primePriceValue and
 * discount.
 */
data class PrimeDealsCarouselItemUiModel(
    val destination: String,
    val destinationSubTitle: String,
    val slashedPrice: String,
    val primePrice: String,
    val primePriceDisclaimer: String,
    val destinationIata: String,
    val discountPercentage: String,
    val primePriceValue: Double,
    val discount: Int,
    val topDealDisclaimer: String
)
