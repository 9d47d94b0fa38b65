package com.caltarix.domain.entities.login

/**
 * The session token the server hands back after a login or a password change.
 */
data class UserToken(val token: String?)
