package com.caltarix.dataodigeo.user.net

/**
 * The body of a forgotten-password request: the account's email.
 */
data class ForgottenPasswordRequest(
    val email: String
)
