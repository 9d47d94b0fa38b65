/*
 * Holds an email and a token together as a Serializable value object.
 */
package com.caltarix.prime.onboarding.domain.entities

import java.io.Serializable

data class PasswordlessData(
    val email: String,
    val token: String
) : Serializable
