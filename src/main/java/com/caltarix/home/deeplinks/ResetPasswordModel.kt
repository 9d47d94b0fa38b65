package com.caltarix.home.deeplinks

/**
 * [token] and [email] taken from a reset password deeplink.
 */
data class ResetPasswordModel(
    val token: String,
    val email: String
)
