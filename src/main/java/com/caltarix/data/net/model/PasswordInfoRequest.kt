/*
 * Request body wrapping a password, nested as login in user registration.
 */
package com.caltarix.data.net.model

data class PasswordInfoRequest(
    val password: String
)
