package com.caltarix.credit_card_form.presentation.flip_card

/**
 * Which face the flip card shows: INIT before a number is typed, AMEX for American Express, DEFAULT
 * for other known cards and UNKNOWN when the brand is not recognised.
 */
enum class CardStyle {
    INIT,
    DEFAULT,
    AMEX,
    UNKNOWN
}
