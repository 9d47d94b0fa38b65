/*
 * Maps a card validation result to an error model with the localized message for the failing
 * field. Both owner results share the card-name text, all three number results share the
 * card-number text, and both date results carry an empty message.
 */
package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.interactors.CreditCardValidationResult
import com.caltarix.interactors.GetLocalizablesInteractor

class AddPaymentMethodValidationErrorUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {
    /**
     * The message is looked up again on each call, and any result outside the seven listed cases
     * returns null instead of a model.
     */
    fun map(error: CreditCardValidationResult): AddCreditCardValidationErrorUiModel? {
        return when (error) {
            CreditCardValidationResult.OWNER_EMPTY -> AddCreditCardValidationErrorUiModel(
                error,
                getLocalizablesInteractor.getString("validation_error_credit_card_name")
            )

            CreditCardValidationResult.OWNER_INVALID_FORMAT -> AddCreditCardValidationErrorUiModel(
                error,
                getLocalizablesInteractor.getString("validation_error_credit_card_name")
            )

            // Empty, wrong-checksum and bad-format numbers all show the same text, so only the
            // error field tells them apart.
            CreditCardValidationResult.NUMBER_EMPTY -> AddCreditCardValidationErrorUiModel(
                error,
                getLocalizablesInteractor.getString("validation_error_credit_card_number")
            )

            CreditCardValidationResult.NUMBER_WRONG_CHECKSUM -> AddCreditCardValidationErrorUiModel(
                error,
                getLocalizablesInteractor.getString("validation_error_credit_card_number")
            )

            CreditCardValidationResult.NUMBER_INVALID_FORMAT -> AddCreditCardValidationErrorUiModel(
                error,
                getLocalizablesInteractor.getString("validation_error_credit_card_number")
            )

            // Both date errors carry an empty message, so only the result itself separates them.
            CreditCardValidationResult.DATE_EXPIRED -> AddCreditCardValidationErrorUiModel(
                error,
                ""
            )

            CreditCardValidationResult.DATE_INVALID_FORMAT -> AddCreditCardValidationErrorUiModel(
                error,
                ""
            )

            else -> null
        }
    }
}
