/*
 * Builds the banner model from the special-day text looked up by the key given at construction.
 */
package com.caltarix.prime.primedays.presentation

import com.caltarix.domain.common.SpecialDayInteractor

class SpecialDaysBannerUiMapper(
    val specialDayInteractor: SpecialDayInteractor,
    val bannerDescriptionKey: String
) {

    fun map() = SpecialDaysBannerUiModel(
        subtitle = specialDayInteractor.getSpecialDayString(bannerDescriptionKey),
    )
}
