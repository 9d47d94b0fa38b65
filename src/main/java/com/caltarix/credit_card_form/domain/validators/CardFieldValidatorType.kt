package com.caltarix.credit_card_form.domain.validators

/**
 * The card numbers, CVV kinds and fields of the card form that have a validator of their own.
 */
enum class CardFieldValidatorType {
    VISA,
    AMEX,
    MAESTRO,
    DINERS_CLUB,
    JCB,
    MASTER_CARD,
    CVV_NO_AMEX,
    CVV_AMEX,
    HOLDERS_NAME,
    EXPIRATION_DATE,
    UNKNOWN
}
