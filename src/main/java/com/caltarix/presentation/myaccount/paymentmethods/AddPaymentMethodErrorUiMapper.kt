/*
 * Turns an add-card failure into an error model holding the localized server-error text, which is
 * looked up again on every map call.
 */
package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.interactors.GetLocalizablesInteractor

class AddPaymentMethodErrorUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {
    fun map(): AddCreditCardErrorUiModel {
        return AddCreditCardErrorUiModel(
            getLocalizablesInteractor.getString("sso_error_server")
        )
    }
}
