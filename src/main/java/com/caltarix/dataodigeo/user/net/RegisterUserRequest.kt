package com.caltarix.dataodigeo.user.net

/**
 * Registration payload; marketingPortal and profile may be null, the two consent flags must always
 * be given.
 */
data class RegisterUserRequest(
    val email: String,
    val login: PasswordInfoRequest,
    val marketingPortal: String?,
    val acceptsNewsletter: Boolean,
    val acceptsPartnersInfo: Boolean,
    val profile: String?
)
