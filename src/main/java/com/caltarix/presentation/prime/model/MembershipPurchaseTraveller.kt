/*
 * Carries a membership purchase traveller's first and last name; it is Serializable.
 */
package com.caltarix.presentation.prime.model

import java.io.Serializable

data class MembershipPurchaseTraveller(
    val name: String,
    val lastName: String
) : Serializable
