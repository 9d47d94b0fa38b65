/*
 * Builds the header title and add-card button text from two localization keys looked up through
 * the interactor.
 */
package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.interactors.GetLocalizablesInteractor

class PaymentMethodsUiMapper(val getLocalizablesInteractor: GetLocalizablesInteractor) {

    /**
     * Both strings are looked up again on each call; nothing is cached.
     */
    fun map(): PaymentMethodsUiModel {
        return PaymentMethodsUiModel(
            title = getLocalizablesInteractor.getString(CMS_KEY_HEADER),
            addCard = getLocalizablesInteractor.getString(CMS_KEY_BUTTON)
        )
    }

    companion object {
        private const val CMS_KEY_BUTTON = "payment_methods_list_card_button_title"
        private const val CMS_KEY_HEADER = "payment_methods_header"
    }
}
