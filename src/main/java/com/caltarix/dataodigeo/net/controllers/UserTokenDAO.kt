package com.caltarix.dataodigeo.net.controllers

/**
 * The session token that a login or a session refresh answers with.
 */
data class UserTokenDAO(
    val token: String
)
