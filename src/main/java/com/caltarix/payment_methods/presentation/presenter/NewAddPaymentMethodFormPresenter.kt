/*
 * Drives the add-new-card row of the payment form. configureView fills it with a localized title
 * and description and the UNKNOWN type, showNewCreditCard later replaces that with the entered
 * card's details, and navigate opens the credit card form page. Each call builds a whole new
 * NewPaymentUiModel and hands it to the View, so the row shows only what the last call set.
 */
package com.caltarix.payment_methods.presentation.presenter

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.navigation.Page
import com.caltarix.payment_methods.presentation.mapper.NewPaymentMethodMapper
import com.caltarix.payment_methods.presentation.model.CreditCardForm
import com.caltarix.payment_methods.presentation.model.NewCreditCardSelected
import com.caltarix.payment_methods.presentation.model.NewPaymentUiModel

class NewAddPaymentMethodFormPresenter(
    val view: View,
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val creditCardFormPage: Page<CreditCardForm>,
    private val mapper: NewPaymentMethodMapper
) {
    fun configureView() {
        view.populateView(
            NewPaymentUiModel(
                title = getLocalizablesInteractor.getString("payment_methods_add_new_card_title"),
                description = getLocalizablesInteractor.getString("payment_methods_add_new_card_description"),
                creditCardTypeId = UNKNOWN_CREDIT_CARD_TYPE
            )
        )
    }

    /**
     * The title comes from the mapper applied to the card number and type code; editButtonText is
     * set only here, never in configureView.
     */
    fun showNewCreditCard(newCreditCardSelected: NewCreditCardSelected) {
        view.populateView(
            NewPaymentUiModel(
                title = getObfuscatedCardNumber(newCreditCardSelected.cardNumber, newCreditCardSelected.cardTypeCode),
                description = newCreditCardSelected.cardOwner,
                editButtonText = getLocalizablesInteractor.getString("paymentregister_list_edit"),
                creditCardTypeId = newCreditCardSelected.cardTypeCode
            )
        )
    }

    /**
     * selected defaults to null, so the form page gets no card unless an already entered one is
     * passed along with the options.
     */
    fun navigate(shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>, selected: NewCreditCardSelected? = null) {
        creditCardFormPage.navigate(CreditCardForm(shoppingCartCollectionOptions, selected))
    }

    private fun getObfuscatedCardNumber(cardNumber: String, cardType: String): String = mapper.getObfuscatedCardNumber(cardNumber, cardType)

    interface View {
        fun populateView(model: NewPaymentUiModel)
    }

    companion object {
        private const val UNKNOWN_CREDIT_CARD_TYPE = "UNKNOWN"
    }
}
