/*
 * Builds the add-card UI model by resolving every label through the localisables interactor. The
 * two flags only control whether the default toggle is shown and which description it gets.
 */
package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.interactors.GetLocalizablesInteractor

class AddCreditCardUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {

    fun map(userHasMoreActiveCards: Boolean, hasMembership: Boolean): AddCreditCardUiModel {
        // Members get the "prime_" description; users without membership, or whose lookup failed,
        // get the plain one.
        val defaultDescriptionKey = if (hasMembership) {
            "prime_payment_methods_default_toogle_description"
        } else {
            "payment_methods_default_toogle_description"
        }
        return AddCreditCardUiModel(
            screenTitle = getLocalizablesInteractor.getString("payment_methods_add_card_header"),
            sectionTitle = getLocalizablesInteractor.getString("payment_methods_add_card_title"),
            cardOwnerHint = getLocalizablesInteractor.getString("formfieldrow_placeholder_credit_card_name"),
            cardNumberHint = getLocalizablesInteractor.getString("formfieldrow_placeholder_credit_card_number"),
            cardNumberDateHint = getLocalizablesInteractor.getString("formfieldrow_placeholder_credit_card_expiration_date_short"),
            cardShouldShowDefault = userHasMoreActiveCards,
            cardDefault = getLocalizablesInteractor.getString("payment_methods_default_toogle"),
            cardDefaultHint = getLocalizablesInteractor.getString(defaultDescriptionKey),
            saveCard = getLocalizablesInteractor.getString("payment_methods_add_card_save"),
            saveCardMenu = getLocalizablesInteractor.getString("payment_methods_empty_card_button_title")
        )
    }
}
