/*
 * Supplies the translated labels for the seat map legend. Each getter asks the injected
 * localizables source for one key from Keys and returns whatever that source gives back.
 */
package com.caltarix.seats.presentation.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

internal class SeatDynamicLegendCmsProviderImpl(private val localizables: GetLocalizablesInterface) :
    SeatsDynamicLegendCmsProvider {
    override fun getTitle() =
        localizables.getString(Keys.SEATSVIEWCONTROLLER_LEGEND_TITLE)

    override fun getExtraLegTitle() =
        localizables.getString(Keys.SEATSVIEWCONTROLLER_LEGEND_EXTRA_LEG)

    /**
     * The most-popular label comes from the PREFERRED key, and the smart-choice label below comes
     * from the CHEAPEST key, not from the keys whose names match.
     */
    override fun getMostPopularTitle() =
        localizables.getString(Keys.SEATSVIEWCONTROLLER_LEGEND_PREFERRED)

    override fun getSmartChoiceTitle() =
        localizables.getString(Keys.SEATSVIEWCONTROLLER_LEGEND_CHEAPEST)

    override fun getStandardTitle() =
        localizables.getString(Keys.SEATSVIEWCONTROLLER_LEGEND_STANDARD)

    override fun getNotAvailableTitle() =
        localizables.getString(Keys.SEATSVIEWCONTROLLER_LEGEND_NOT_AVAILABLE)
}
