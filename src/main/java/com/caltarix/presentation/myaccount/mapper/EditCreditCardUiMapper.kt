package com.caltarix.presentation.myaccount.mapper

import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.model.EditCreditCardUiModel
import com.caltarix.presentation.myaccount.paymentmethods.CreditCardsUiMapper

/**
 * Builds the edit-card screen model from one card plus its localized labels.
 */
class EditCreditCardUiMapper(
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val creditCardsUiMapper: CreditCardsUiMapper
) {

    fun map(creditCard: CreditCard, isDefault: Boolean): EditCreditCardUiModel {
        // The card is wrapped in a single-element list, so index 0 is the mapped card, assuming
        // the list mapper returns one item per input.
        val creditCardUiModel = creditCardsUiMapper.map(listOf(creditCard), isDefault)[0]

        return EditCreditCardUiModel(
            title = localizablesInteractor.getString("payment_methods_edit_card_title"),
            card = creditCardUiModel,
            expirationDate = localizablesInteractor.getString("payment_methods_edit_card_expiration_data"),
            defaultToggle = localizablesInteractor.getString("payment_methods_default_toogle"),
            defaultToggleDescription = localizablesInteractor.getString("payment_methods_default_toogle_description"),
            saveChangesTitle = localizablesInteractor.getString("payment_methods_edit_card_save_changes_title"),
            removeTitle = localizablesInteractor.getString("payment_methods_edit_card_remove_title"),
            isDefault = creditCard.isDefault,
            errorMessage = localizablesInteractor.getString("sso_error_server"),
            saveTitle = localizablesInteractor.getString("payment_methods_edit_card_save_title"),
            cancel = localizablesInteractor.getString("common_cancel"),
            removeAlertTitle = localizablesInteractor.getString("payment_methods_edit_card_remove_alert_title"),
            removeAlertDelete = localizablesInteractor.getString("payment_methods_edit_card_remove_alert_delete"),
            removeAlertCancel = localizablesInteractor.getString("payment_methods_edit_card_remove_alert_cancel"),
            removeAlertDescription = localizablesInteractor.getString("payment_methods_edit_card_remove_alert_description")
        )
    }
}
