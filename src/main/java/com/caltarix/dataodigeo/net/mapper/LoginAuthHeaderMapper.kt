package com.caltarix.dataodigeo.net.mapper

class LoginAuthHeaderMapper {

    fun map(source: String, email: String, token: String): String {
        // Only password logins send the token under "password", and "loginToken" sends the address
        // under "email".
        return when (source) {
            "password" -> String.format(PASSWORD_AUTH_HEADER_FORMAT, source, email, token)
            "loginToken" -> String.format(LOGIN_TOKEN_AUTH_HEADER_FORMAT, source, email, token)
            "facebook", "googleId" -> String.format(SOCIAL_LOGIN_AUTH_HEADER_FORMAT, source, email, token)
            else -> String.format(SOCIAL_LOGIN_AUTH_HEADER_FORMAT, source, email, token)
        }
    }

    companion object {

        /**
         * Values are inserted without JSON escaping, so a quote in the email or token breaks the
         * resulting JSON.
         */
        private const val SOCIAL_LOGIN_AUTH_HEADER_FORMAT = "{\"type\":\"%s\",\"login\":\"%s\",\"token\":\"%s\"}"
        private const val PASSWORD_AUTH_HEADER_FORMAT = "{\"type\":\"%s\",\"login\":\"%s\",\"password\":\"%s\"}"
        private const val LOGIN_TOKEN_AUTH_HEADER_FORMAT = "{\"type\":\"%s\",\"email\":\"%s\",\"token\":\"%s\"}"
    }
}
