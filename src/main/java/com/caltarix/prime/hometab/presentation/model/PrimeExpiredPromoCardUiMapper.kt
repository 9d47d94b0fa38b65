/*
 * Builds the expired promo card model from three fixed localized strings, which are looked up
 * afresh on each map call without any input.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface

class PrimeExpiredPromoCardUiMapper(private val getLocalizablesInteractor: GetLocalizablesInterface) {
    /**
     * Since nothing is cached, a change in the localizables source shows up on the next call.
     */
    fun map(): PrimeExpiredPromoCardUiModel {
        return PrimeExpiredPromoCardUiModel(
            title = getLocalizablesInteractor.getString("prime_tab_promotional_card_expired_title"),
            description = getLocalizablesInteractor.getString("prime_tab_promotional_card_expired_description"),
            cta = getLocalizablesInteractor.getString("prime_tab_promotional_card_expired_cta")
        )
    }
}
