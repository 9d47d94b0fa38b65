package com.caltarix.guidedlogin.informationscreen.presentation.model

/**
 * Why the information screen is shown; each type has its own texts and tracked screen name.
 */
enum class InformationScreenType {
    VERIFY_ACCOUNT,
    RECOVER_PASSWORD,
    NO_PASSWORD_YET,
    BLOCKED_ACCOUNT
}
