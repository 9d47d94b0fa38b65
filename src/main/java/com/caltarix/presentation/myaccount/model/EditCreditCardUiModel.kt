/*
 * Holds the card being edited (CreditCardUiModel) plus every display text for the edit screen, its
 * default-card switch and the delete-card nag prompt.
 */
package com.caltarix.presentation.myaccount.model

import com.caltarix.presentation.myaccount.paymentmethods.CreditCardUiModel

/**
 * isDefault is the only parameter with a default (false), so every text, including errorMessage,
 * must be supplied by the caller.
 */
data class EditCreditCardUiModel(
    val title: String,
    val creditCardUiModel: CreditCardUiModel,
    val expirationDateHint: String,
    val defaultCardSwitchText: String,
    val defaultCardSwitchDescription: String,
    val buttonSaveChangesText: String,
    val buttonDeleteCardText: String,
    val isDefault: Boolean = false,
    val errorMessage: String,
    val saveMenuItemText: String,
    val commonCancelText: String,
    val deleteCreditCardNagTitle: String,
    val deleteCreditCardNagPositiveText: String,
    val deleteCreditCardNagNegativeText: String,
    val deleteCreditCardNagDescription: String
)
