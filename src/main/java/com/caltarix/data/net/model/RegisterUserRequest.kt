/*
 * Registration payload with email, nested password, opt-in flags, and nullable portal and profile.
 */
package com.caltarix.data.net.model

data class RegisterUserRequest(
    val email: String,
    val login: PasswordInfoRequest,
    val marketingPortal: String?,
    val acceptsNewsletter: Boolean,
    val acceptsPartnersInfo: Boolean,
    val profile: String?
)
