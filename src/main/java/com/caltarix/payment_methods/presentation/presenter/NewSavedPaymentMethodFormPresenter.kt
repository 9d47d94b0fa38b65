/*
 * Sets up the CVV field of a stored card: configureView shows the localized placeholder, then
 * chooses one of two View validators from the card's type id.
 */
package com.caltarix.payment_methods.presentation.presenter

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.payment_methods.presentation.model.SavedCreditCardUiModel

class NewSavedPaymentMethodFormPresenter(
    val view: View,
    private val getLocalizablesInteractor: GetLocalizablesInterface
) {

    fun configureView(creditCard: SavedCreditCardUiModel) {
        view.populateView(getLocalizablesInteractor.getString("formfieldrow_placeholder_ccv_number"))
        configureValidator(creditCard)
    }

    private fun configureValidator(creditCard: SavedCreditCardUiModel) {
        if (isAmericanExpressCard(creditCard.creditCardTypeId)) {
            view.initCVVAmexValidator()
        } else {
            view.initCVVNormalValidator()
        }
    }

    /**
     * True only for the two type codes in the companion; any other id gets the normal validator in
     * configureValidator.
     */
    fun isAmericanExpressCard(creditCardTypeId: String) = creditCardTypeId == AMEX_CARD || creditCardTypeId == AMEX_CONSUMER

    interface View {
        fun populateView(placeholder: String)
        fun initCVVAmexValidator()
        fun initCVVNormalValidator()
    }

    companion object {
        private const val AMEX_CARD = "AX"
        private const val AMEX_CONSUMER = "AB"
    }
}
