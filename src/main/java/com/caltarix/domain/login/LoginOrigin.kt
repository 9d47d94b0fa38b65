package com.caltarix.domain.login

/**
 * Where a login starts; its value goes to the backend in the Login-Origin header.
 */
enum class LoginOrigin(val value: String) {
    LOGIN_SCREEN("LOGIN_SCREEN"),
    SMARTLOCK("SMARTLOCK"),
    SPLASH("SPLASH"),
    REFRESH_TOKEN("REFRESH_TOKEN"),
    CHANGE_PASSWORD("CHANGE_PASSWORD"),
    MAIL_VALIDATION("MAIL_VALIDATION"),
    MAIL_VALIDATED("MAIL_VALIDATED"),
    MAGIC_LINK("MAGIC_LINK"),
    PRIMER_SETUP_PASSWORD("PRIMER_SETUP_PASSWORD")
}
