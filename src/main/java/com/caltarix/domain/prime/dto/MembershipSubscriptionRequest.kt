/*
 * Mutable holder pairing an offer id and user id with optional names.
 */
package com.caltarix.domain.prime.dto

data class MembershipSubscriptionRequest(var offerId: String, var name: String? = null, var lastNames: String? = null, var userId: String)
