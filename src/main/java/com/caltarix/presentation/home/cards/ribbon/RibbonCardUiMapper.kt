/*
 * Builds the ribbon card model: the texts are special-day strings, and the icon and colours come
 * from the resource provider for the current campaign.
 */
package com.caltarix.presentation.home.cards.ribbon

import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.presentation.home.cards.ribbon.resources.ResourceProvider

class RibbonCardUiMapper(
    private val resourceProvider: ResourceProvider,
    private val specialDayInteractor: SpecialDayInteractor,
) {
    /**
     * run makes the interactor the receiver, so currentCampaign, isInBlackFriday and the lookups
     * are its members; the icon is tinted except during Black Friday.
     */
    fun map(): RibbonCardUiModel = specialDayInteractor.run {
        RibbonCardUiModel(
            title = getSpecialDayString("freerebooking_results_title"),
            cta = getSpecialDayString("homeviewcontroller_flexible_flights_ribbon_cta"),
            icon = findSpecialDayIconIdBy(resourceProvider.provideRibbonCardIcon(currentCampaign)),
            colorBackground = resourceProvider.provideRibbonColorBackground(currentCampaign),
            colorOnBackground = resourceProvider.provideRibbonColorOnBackground(currentCampaign),
            hasToTintIcon = isInBlackFriday.not()
        )
    }
}
