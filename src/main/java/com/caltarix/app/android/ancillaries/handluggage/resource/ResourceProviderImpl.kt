/*
 * Maps each visual element of the hand luggage screen to a drawable or color resource id. The two
 * bag icons switch between two drawable sets on abTestController.showNewIcons(), while the other
 * icon and the colors are fixed.
 */
package com.caltarix.app.android.ancillaries.handluggage.resource

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.presentation.ancillaries.handluggage.resource.ResourceProvider
import com.caltarix.ui.R

class ResourceProviderImpl(private val abTestController: ABTestController) : ResourceProvider {

    /**
     * The flag is read on every call, so the icon returned follows its current value rather than
     * the value at construction.
     */
    override fun getCarryOnBag(): Int =
        if (abTestController.showNewIcons()) R.drawable.ic_10kg_plus_baggage else R.drawable.ic_carry_on_bag

    override fun getCheckInBag(): Int =
        if (abTestController.showNewIcons()) R.drawable.ic_10kg_baggage else R.drawable.ic_check_in_bag

    override fun getNoHandLuggageInformationColor(): Int = com.travellink.R.color.neutral_50

    override fun provideHandLuggageSelectedInformationColor(): Int = com.travellink.R.color.semantic_green_50

    override fun getSemanticInformationColor(): Int = com.travellink.R.color.semantic_blue_50

    override fun getSemanticNegativeBlockerColor(): Int = com.travellink.R.color.semantic_red_50

    override fun getSemanticPositiveColor(): Int = com.travellink.R.color.semantic_green_50

    override fun getSmallBaggageIcon(): Int = R.drawable.ic_small_baggage
}
