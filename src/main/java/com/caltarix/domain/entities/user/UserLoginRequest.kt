/*
 * Bundles a required email, token and source with an optional url, name and profile.
 */
package com.caltarix.domain.entities.user

data class UserLoginRequest (
        val email: String,
        val token: String,
        val url: String?,
        val name: String?,
        val userProfile: UserProfile?,
        val source: String
)
