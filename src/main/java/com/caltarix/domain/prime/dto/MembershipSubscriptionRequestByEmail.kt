/*
 * Same fields as the user-id request, but identifies the subscriber by email.
 */
package com.caltarix.domain.prime.dto

data class MembershipSubscriptionRequestByEmail(var offerId: String, var name: String? = null, var lastNames: String? = null, var email: String)
