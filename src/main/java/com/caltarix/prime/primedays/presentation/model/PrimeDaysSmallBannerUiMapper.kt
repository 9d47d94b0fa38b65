/*
 * Builds the small banner model on each map call by fetching its one localized subtitle string
 * from the localizables interface.
 */
package com.caltarix.prime.primedays.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface

class PrimeDaysSmallBannerUiMapper(private val getLocalizablesInteractor: GetLocalizablesInterface) {

    fun map() = PrimeDaysSmallBannerUiModel(
        subtitle = getLocalizablesInteractor.getString("special_day_prime_small_banner_subtitle")
    )
}
