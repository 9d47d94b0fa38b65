/*
 * Builds the login widget's UI model by looking up two localized strings by key: the title key,
 * and the CTA key, which supplies the text field.
 */
package com.caltarix.prime.hometab.presentation.widgets

import com.caltarix.domain.adapter.GetLocalizablesInterface

class PrimeTabPrimeModeLoginUiMapper(private val getLocalizablesInteractor: GetLocalizablesInterface) {

    fun build() = PrimeTabPrimeModeLoginUiModel(
        title = getLocalizablesInteractor.getString("prime_prime_tab_mode_login_title"),
        text = getLocalizablesInteractor.getString("prime_prime_tab_mode_login_cta")
    )
}
