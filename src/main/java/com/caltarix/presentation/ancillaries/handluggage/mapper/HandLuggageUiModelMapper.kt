/*
 * Converts HandLuggageOption values into the UI models for a hand-luggage selection screen. Text
 * comes from HandluggageCMSProvider, icons and colours from ResourceProvider, and price formatting
 * from the market's locale. Each of the three public mappers works on its own and switches on the
 * option type. Sold-out options swap their tip text and colour for sold-out values. The class
 * keeps no state beyond its injected collaborators, so the mappers can be called in any order.
 */
package com.caltarix.presentation.ancillaries.handluggage.mapper

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.presentation.ancillaries.handluggage.cms.HandluggageCMSProvider
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageOptionIncludedUIModel
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionFooterInfoUiModel
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionInfoUiModel
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionOptionUiModel
import com.caltarix.presentation.ancillaries.handluggage.resource.ResourceProvider

class HandLuggageUiModelMapper(
    private val resourceProvider: ResourceProvider,
    private val market: Market,
    private val handluggageCmsProvider: HandluggageCMSProvider
) {

    /**
     * Builds the header for the chosen option. SMALLBAG takes the "no hand luggage" information
     * text and colour and adds a description. Both bag types share the "selected" information text
     * and colour, and leave description at its empty default. The when has no else branch, so it
     * must cover every option type.
     */
    fun mapToHandLuggageSelectionInfoUiModel(handLuggageOption: HandLuggageOption) =
        when (handLuggageOption.type) {
            FlightSection.HandLuggageOptionType.SMALLBAG -> HandLuggageSelectionInfoUiModel(
                resourceProvider.getSmallBaggageIcon(),
                handluggageCmsProvider.provideNoHandLuggageInformation(),
                resourceProvider.getNoHandLuggageInformationColor(),
                handluggageCmsProvider.provideSmallBagName(),
                handluggageCmsProvider.provideNoHandLuggageDescription()
            )
            FlightSection.HandLuggageOptionType.CARRYONBAG -> HandLuggageSelectionInfoUiModel(
                resourceProvider.getCarryOnBag(),
                handluggageCmsProvider.provideHandLuggageSelectedInformation(),
                resourceProvider.provideHandLuggageSelectedInformationColor(),
                handluggageCmsProvider.provideCarryOnBagName()
            )
            FlightSection.HandLuggageOptionType.CHECKINBAG -> HandLuggageSelectionInfoUiModel(
                resourceProvider.getCheckInBag(),
                handluggageCmsProvider.provideHandLuggageSelectedInformation(),
                resourceProvider.provideHandLuggageSelectedInformationColor(),
                handluggageCmsProvider.provideCheckInBagName()
            )
        }

    fun mapToHandLuggageSelectionOptionUiModelList(
        options: List<HandLuggageOption>
    ): List<HandLuggageSelectionOptionUiModel> {
        // This local shadows the parameter. map keeps input order and size, giving one UI model
        // per option, and an empty input gives an empty list.
        val options = options.map { option ->
            when (option.type) {
                // The small bag is fixed at price 0.0 with soldOut false, so its tip is never
                // replaced. It is the only branch that passes a disclaimer. selected stays false
                // by default.
                FlightSection.HandLuggageOptionType.SMALLBAG -> HandLuggageSelectionOptionUiModel(
                    handluggageCmsProvider.provideSmallBagTipString(),
                    resourceProvider.getSemanticInformationColor(),
                    handluggageCmsProvider.provideSmallBagTitleString(),
                    handluggageCmsProvider.provideSmallBagSizeString(),
                    getIncludedList(
                        handluggageCmsProvider.provideSmallBagIncluded(),
                        handluggageCmsProvider.provideSmallBagExcluded()
                    ),
                    0.0,
                    handluggageCmsProvider.providePerPassengerString(),
                    false,
                    disclaimer = handluggageCmsProvider.provideSmallBagDisclaimer()
                )
                // getTip and getTipColor replace the CMS tip and the positive colour with the
                // sold-out string and the blocker colour when option.soldOut is true. The price
                // comes from option.totalPrice, and disclaimer stays null.
                FlightSection.HandLuggageOptionType.CARRYONBAG -> HandLuggageSelectionOptionUiModel(
                    getTip(handluggageCmsProvider.provideCarryOnBagTipString(),
                        option.soldOut),
                    getTipColor(resourceProvider.getSemanticPositiveColor(),
                        option.soldOut),
                    handluggageCmsProvider.provideCarryOnBagTitleString(),
                    handluggageCmsProvider.provideCarryOnBagSizeString(),
                    getIncludedList(
                        handluggageCmsProvider.provideCarryOnBagIncluded(),
                        handluggageCmsProvider.provideCarryOnBagExcluded()
                    ),
                    option.totalPrice,
                    handluggageCmsProvider.providePerPassengerString(),
                    option.soldOut
                )
                // Same rules as the carry-on branch, but with the check-in strings.
                FlightSection.HandLuggageOptionType.CHECKINBAG -> HandLuggageSelectionOptionUiModel(
                    getTip(handluggageCmsProvider.provideCheckInBagTipString(),
                        option.soldOut),
                    getTipColor(resourceProvider.getSemanticPositiveColor(),
                        option.soldOut),
                    handluggageCmsProvider.provideCheckInBagTitleString(),
                    handluggageCmsProvider.provideCheckInBagSizeString(),
                    getIncludedList(
                        handluggageCmsProvider.provideCheckInBagIncluded(),
                        handluggageCmsProvider.provideCheckInBagExcluded()
                    ),
                    option.totalPrice,
                    handluggageCmsProvider.providePerPassengerString(),
                    option.soldOut
                )
            }
        }

        return options
    }

    /**
     * Included labels come first, flagged true, then excluded labels, flagged false; duplicates
     * are kept. For example, included ["A","B"] and excluded ["C"] give
     * [(true,A),(true,B),(false,C)].
     */
    private fun getIncludedList(
        included: List<String>,
        excluded: List<String>
    ): List<HandLuggageOptionIncludedUIModel> {
        val includedList = included.map { HandLuggageOptionIncludedUIModel(true, it) }
        val excludedList = excluded.map { HandLuggageOptionIncludedUIModel(false, it) }
        return includedList + excludedList
    }

    /**
     * The given colour is only used when the option is not sold out.
     */
    private fun getTipColor(
        color: Int,
        soldOut: Boolean
    ): Int {
        return if (soldOut) resourceProvider.getSemanticNegativeBlockerColor() else color
    }

    /**
     * The given tip is only used when the option is not sold out.
     */
    private fun getTip(
        tip: String,
        soldOut: Boolean
    ): String {
        return if (soldOut) handluggageCmsProvider.provideSoldoutString() else tip
    }

    /**
     * The price is formatted as a currency string through the market locale, so the footer gets
     * text rather than a Double.
     */
    fun mapToHandLuggageSelectionFooterInfoUiModel(price: Double) =
        HandLuggageSelectionFooterInfoUiModel(
            market.localeEntity.getLocalizedCurrencyValue(price),
            handluggageCmsProvider.provideFooterTotalPriceInfo(),
            handluggageCmsProvider.provideFooterChangeSelectionButton()
        )

}
