/*
 * Builds the baggage selector header from two localized texts and a discount badge. For
 * discountPercentage 15 the badge reads "-15%", because %% prints a literal percent sign.
 */
package com.caltarix.baggageInFunnel.presentation.mapper

import com.caltarix.interactors.GetLocalizablesInteractor

class BaggageSelectorHeaderMapper(
    private val localizables: GetLocalizablesInteractor,
    private val discountPercentage: Int
) {
    fun map() =
        BaggageSelectorHeaderUiModel(
            localizables.getString("travellersviewcontroller_baggage_checkin_bags_title"),
            localizables.getString("common_baggage_discount_badge_title"),
            "-%d%%".format(discountPercentage)
        )
}
