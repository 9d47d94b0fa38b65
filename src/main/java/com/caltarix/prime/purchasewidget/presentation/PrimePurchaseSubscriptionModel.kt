/*
 * Holds the booking id, contact email and travellers that a purchase subscription is built from.
 */
package com.caltarix.prime.purchasewidget.presentation

import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller

data class PrimePurchaseSubscriptionModel(
    val bookingId: Long,
    val contactMail: String,
    val travellers: List<MembershipPurchaseTraveller>
)
