/*
 * Builds the countdown banner model on each map call, reading the localized title and the
 * millisecond end value from the special-day interactor.
 */
package com.caltarix.prime.primedays.presentation.model

import com.caltarix.domain.common.SpecialDayInteractor

class PrimeDaysCountdownBannerUiMapper(val specialDayInteractor: SpecialDayInteractor) {

    fun map(): PrimeDaysCountdownBannerUiModel =
        PrimeDaysCountdownBannerUiModel(
            title = specialDayInteractor.getSpecialDayString("special_day_prime_countdown_banner_title"),
            endDate = specialDayInteractor.millisecondToEndDate
        )
}
