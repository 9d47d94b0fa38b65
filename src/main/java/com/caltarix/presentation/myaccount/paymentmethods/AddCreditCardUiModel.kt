/*
 * Holds the texts for the add-card screen: titles, field hints, default-card label and hint, save
 * labels, and a flag for showing the default option.
 */
package com.caltarix.presentation.myaccount.paymentmethods

data class AddCreditCardUiModel(
    val screenTitle: String,
    val sectionTitle: String,
    val cardOwnerHint: String,
    val cardNumberHint: String,
    val cardNumberDateHint: String,
    val cardShouldShowDefault: Boolean,
    val cardDefault: String,
    val cardDefaultHint: String,
    val saveCard: String,
    val saveCardMenu: String,
)
