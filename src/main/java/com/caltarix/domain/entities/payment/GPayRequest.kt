/*
 * Holds the total price and the card, gateway, merchant, currency and country settings for a
 * payment request, all as strings.
 */
package com.caltarix.domain.entities.payment

class GPayRequest(
    val totalPrice: String,
    val allowedCardNetworks: String,
    val gatewayMerchantId: String,
    val currencyCode: String,
    val allowedCardAuthMethods: String,
    val countryCode: String,
    val gateway: String
)
