/*
 * Turns the outcome of a prime extension call into the message, button label and icon for the
 * result screen, reading both strings from the localizables interactor by key.
 */
package com.caltarix.prime.extension.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.R
import com.caltarix.prime.extension.domain.model.PrimeExtensionResultScreen

class PrimeExtensionResponseMapper(private val localizablesInteractor: GetLocalizablesInterface) {

    fun map(nextScreen: PrimeExtensionResultScreen): PrimeExtensionResponseUiModel {
        // Only SUCCESS_SCREEN gets the success strings and the green checked icon; any other
        // result value falls through to the error strings and the warning icon.
        return if (nextScreen == PrimeExtensionResultScreen.SUCCESS_SCREEN) {
            PrimeExtensionResponseUiModel(
                text = localizablesInteractor.getString("prime_three_months_extension_success_title"),
                button = localizablesInteractor.getString("prime_three_months_extension_success_cta"),
                icon = R.drawable.ic_isometric_checked_green
            )
        } else {
            PrimeExtensionResponseUiModel(
                text = localizablesInteractor.getString("prime_extension_error_message"),
                button = localizablesInteractor.getString("prime_extension_error_message_cta"),
                icon = R.drawable.ic_isometric_warning
            )
        }
    }
}
