/*
 * Carries the display texts for a card form: titles for adding and editing, a text and a
 * validation error for each field, CVV tooltip texts with a separate AMEX variant, and button
 * captions.
 */
package com.caltarix.credit_card_form.presentation.models

/**
 * Every property is a non-null String with no default, so each text must be supplied when this is
 * built.
 */
data class CreditCardFormUIModel(
    val titleAdd: String,
    val titleEdit: String,
    val formCreditCardNumber: String,
    val validationErrorCreditCardNumber: String,
    val formCreditCardExpirationDate: String,
    val validationErrorCreditCardExpiration: String,
    val formCreditCardCvv: String,
    val validationErrorCreditCardCvv: String,
    val creditCardCvvTooltipTitle: String,
    val creditCardCvvTooltipAmex: String,
    val creditCardCvvTooltipGeneral: String,
    val formCreditCardName: String,
    val validationErrorCreditCardName: String,
    val storeCreditCard: String,
    val creditCardType: String,
    val continueButton: String
)
