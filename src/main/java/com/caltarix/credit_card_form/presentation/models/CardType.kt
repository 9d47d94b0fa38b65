/*
 * Lists card brands, each with the maximum length of its card number.
 */
package com.caltarix.credit_card_form.presentation.models

/**
 * Brands that pass no length, UNKNOWN included, use DEFAULT_MAX_CHARS, which is 16.
 */
enum class CardType(val maxChars: Int = DEFAULT_MAX_CHARS) {
    DINERS_CLUB(DINERS_CLUB_MAX_CHARS),
    AMEX(AMERICAN_EXPRESS_MAX_CHARS),
    MAESTRO(MAESTRO_MAX_CHARS),
    MASTER_CARD,
    JCB,
    VISA,
    VIA_BUY,
    ENTROPAY,
    COFINOGA,
    SOLO_CC,
    DELTA,
    CARTE_BLEUE,
    VUELING,
    DISCOVER,
    UNKNOWN
}
