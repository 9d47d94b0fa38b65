package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.interactors.GetLocalizablesInteractor

class AddCreditCardUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {

    fun map(userHasMoreActiveCards: Boolean, hasMembership: Boolean): AddCreditCardUiModel {
        // Members get a different description key for the default-card switch; the switch title is
        // the same for everyone.
        val defaultDescriptionKey = if (hasMembership) {
            "prime_payment_methods_default_toogle_description"
        } else {
            "payment_methods_default_toogle_description"
        }
        return AddCreditCardUiModel(
            headerTitle = getLocalizablesInteractor.getString("payment_methods_add_card_header"),
            title = getLocalizablesInteractor.getString("payment_methods_add_card_title"),
            ownerHint = getLocalizablesInteractor.getString("formfieldrow_placeholder_credit_card_name"),
            creditCardNumberHint = getLocalizablesInteractor.getString("formfieldrow_placeholder_credit_card_number"),
            expirationDateHint = getLocalizablesInteractor.getString("formfieldrow_placeholder_credit_card_expiration_date_short"),
            showDefaultCardSwitch = userHasMoreActiveCards,
            defaultSwitchTitle = getLocalizablesInteractor.getString("payment_methods_default_toogle"),
            defaultSwitchMessage = getLocalizablesInteractor.getString(defaultDescriptionKey),
            saveButtonTitle = getLocalizablesInteractor.getString("payment_methods_add_card_save"),
            emptyCreditCardIconTitle = getLocalizablesInteractor.getString("payment_methods_empty_card_button_title")
        )
    }
}
