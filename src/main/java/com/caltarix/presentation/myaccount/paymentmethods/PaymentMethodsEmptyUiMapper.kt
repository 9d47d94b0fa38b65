/*
 * Builds the empty payment-methods state, reading its title and description from localized strings
 * on every call to map.
 */
package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.interactors.GetLocalizablesInteractor

class PaymentMethodsEmptyUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {

    fun map(): PaymentMethodsEmptyUiModel = PaymentMethodsEmptyUiModel(
        title = getLocalizablesInteractor.getString("payment_methods_empty_title"),
        description = getLocalizablesInteractor.getString("payment_methods_empty_description")
    )
}
