/*
 * Builds the customer service promo card model from four fixed localized strings. It takes no
 * input, so its result depends only on what the localizables source returns.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface

class PrimeCustomerServicePromoCardUiMapper(private val getLocalizablesInteractor: GetLocalizablesInterface) {

    /**
     * Each call looks the strings up again, so nothing is cached between calls.
     */
    fun map(): PrimeCustomerServicePromoCardUiModel {
        return PrimeCustomerServicePromoCardUiModel(
            header = getLocalizablesInteractor.getString("prime_tab_prime_placeholder_header"),
            title = getLocalizablesInteractor.getString("prime_tab_prime_placeholder_title"),
            description = getLocalizablesInteractor.getString("prime_tab_prime_placeholder_content"),
            textButton = getLocalizablesInteractor.getString("prime_tab_prime_placeholder_cta")
        )
    }
}
