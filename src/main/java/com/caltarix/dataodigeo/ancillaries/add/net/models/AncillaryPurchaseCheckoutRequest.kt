/*
 * Checkout request: an optional collection method and a defaulted return URL.
 */
package com.caltarix.dataodigeo.ancillaries.add.net.models

data class AncillaryPurchaseCheckoutRequest(
    val collectionMethod: CollectionMethod?,
    val userInteractionReturnUrl: String = "http://checkout-return.example"
)
