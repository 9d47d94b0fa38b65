package com.caltarix.credit_card_form.presentation.models

/**
 * The fields of the card form that are validated one by one.
 */
enum class CardField {
    NUMBER,
    CVV,
    DATE,
    NAME
}
