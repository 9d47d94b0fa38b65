/*
 * Builds the edit-card screen model. It reuses the shared card mapper to render the single card,
 * adds the card's default flag, and fills the remaining texts from localizables. These texts cover
 * the screen title, save and delete buttons, the error message, the cancel action and the
 * confirm-delete dialog shown before a card is removed.
 */
package com.caltarix.presentation.myaccount.mapper

import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.model.EditCreditCardUiModel
import com.caltarix.presentation.myaccount.paymentmethods.CreditCardsUiMapper

class EditCreditCardUiMapper(
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val creditCardsUiMapper: CreditCardsUiMapper
) {

    fun map(creditCard: CreditCard, isPrime: Boolean): EditCreditCardUiModel {
        // Wraps the card in a one-item list so it can reuse the list mapper, then takes the first
        // result. If that mapper returns an empty list for a card, this throws
        // IndexOutOfBoundsException.
        val creditCardUiModel = creditCardsUiMapper.map(listOf(creditCard), isPrime)[0]

        // Only isDefault and the card model depend on the input. All other fields are fixed
        // localized strings.
        return EditCreditCardUiModel(
            title = localizablesInteractor.getString("payment_methods_edit_card_title"),
            creditCardUiModel = creditCardUiModel,
            expirationDateHint = localizablesInteractor.getString("payment_methods_edit_card_expiration_data"),
            defaultCardSwitchText = localizablesInteractor.getString("payment_methods_default_toogle"),
            defaultCardSwitchDescription = localizablesInteractor.getString("payment_methods_default_toogle_description"),
            buttonSaveChangesText = localizablesInteractor.getString("payment_methods_edit_card_save_changes_title"),
            buttonDeleteCardText = localizablesInteractor.getString("payment_methods_edit_card_remove_title"),
            isDefault = creditCard.isDefault,
            errorMessage = localizablesInteractor.getString("sso_error_server"),
            saveMenuItemText = localizablesInteractor.getString("payment_methods_edit_card_save_title"),
            commonCancelText = localizablesInteractor.getString("common_cancel"),
            deleteCreditCardNagTitle = localizablesInteractor.getString("payment_methods_edit_card_remove_alert_title"),
            deleteCreditCardNagPositiveText = localizablesInteractor.getString("payment_methods_edit_card_remove_alert_delete"),
            deleteCreditCardNagNegativeText = localizablesInteractor.getString("payment_methods_edit_card_remove_alert_cancel"),
            deleteCreditCardNagDescription = localizablesInteractor.getString("payment_methods_edit_card_remove_alert_description")
        )
    }
}
