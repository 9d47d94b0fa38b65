/*
 * Bundles a user's email, token and source, plus an optional name, URL and profile, for a login.
 */
package com.caltarix.entity.user

import com.caltarix.domain.entities.user.UserProfile

data class UserLoginRequest(
    val email: String,
    val token: String,
    val url: String?,
    val name: String?,
    val userProfile: UserProfile?,
    val source: String,
)
