package com.caltarix.dataodigeo.net.mapper

import com.google.gson.JsonPrimitive

class LoginAuthHeaderMapper {

    fun map(source: String, email: String, token: String): String {
        // Each value goes in as a JSON string, quoted and escaped.
        val (type, login, secret) = listOf(source, email, token).map { JsonPrimitive(it).toString() }
        // Only password logins send the token under "password", and "loginToken" sends the address
        // under "email".
        return when (source) {
            "password" -> String.format(PASSWORD_AUTH_HEADER_FORMAT, type, login, secret)
            "loginToken" -> String.format(LOGIN_TOKEN_AUTH_HEADER_FORMAT, type, login, secret)
            "facebook", "googleId" -> String.format(SOCIAL_LOGIN_AUTH_HEADER_FORMAT, type, login, secret)
            else -> String.format(SOCIAL_LOGIN_AUTH_HEADER_FORMAT, type, login, secret)
        }
    }

    companion object {

        /**
         * Values are inserted as the JSON strings that map makes of them, quotes included, so a
         * quote in the email or token stays inside its value.
         */
        private const val SOCIAL_LOGIN_AUTH_HEADER_FORMAT = "{\"type\":%s,\"login\":%s,\"token\":%s}"
        private const val PASSWORD_AUTH_HEADER_FORMAT = "{\"type\":%s,\"login\":%s,\"password\":%s}"
        private const val LOGIN_TOKEN_AUTH_HEADER_FORMAT = "{\"type\":%s,\"email\":%s,\"token\":%s}"
    }
}
