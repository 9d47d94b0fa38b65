package com.caltarix.dataodigeo.user.net

import com.caltarix.data.net.model.PasswordInfoRequest

/**
 * The body of a sign-up: the user's email and password, the portal they sign up from, their
 * newsletter choices and, for a social sign-up, the provider's token.
 */
data class RegisterUserRequest(
    val email: String,
    val password: PasswordInfoRequest,
    val marketingPortal: String?,
    val isSubscribeNewsletter: Boolean,
    val isSubscribePartners: Boolean,
    val socialToken: String?
)
