/*
 * Builds the hotels promo card model by looking up three fixed localization keys through two
 * injected sources each time map is called.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor

class PrimeHotelsPromoCardUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val specialDayInteractor: SpecialDayInteractor,
) {
    /**
     * Title and button go through the special-day lookup, and only the description uses the plain
     * localizables one.
     */
    fun map(): PrimeHotelsPromoCardUiModel = PrimeHotelsPromoCardUiModel(
        title = specialDayInteractor.getSpecialDayString(NEW_PROMO_TITLE),
        description = getLocalizablesInteractor.getString(DESCRIPTION_TITLE),
        buttonText = specialDayInteractor.getSpecialDayString(BUTTON_TITLE)
    )

    private companion object {
        const val NEW_PROMO_TITLE = "prime_tab_new_perk"
        const val DESCRIPTION_TITLE = "prime_tab_hotels_title"
        const val BUTTON_TITLE = "prime_tab_book_hotel"
    }
}
