/*
 * Request body that holds a password as its only field.
 */
package com.caltarix.dataodigeo.user.net

data class PasswordInfoRequest(
    val password: String
)
