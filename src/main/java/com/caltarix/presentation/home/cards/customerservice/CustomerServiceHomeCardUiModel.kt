/*
 * Holds the three localized titles the customer-service card renders.
 */
package com.caltarix.presentation.home.cards.customerservice

data class CustomerServiceHomeCardUiModel(
    val widgetTitle: String,
    val travelAlertTitle: String,
    val carouselTitle: String
)
