/*
 * Turns support pack data into the UI models for the option picker and the summary widget. Text
 * comes from the CMS provider, images from the resource provider, and prices are divided per
 * passenger and then formatted with the market locale. mapToUiModel matches the cart item's type
 * string against the toString of PREMIUM, then of STANDARD, and builds a summary whose type is
 * NONE and whose button labels are blank. map builds one option card from a SupportPack, with a
 * title, an image, a per-passenger price and a price scope, all chosen by the pack's type.
 */
package com.caltarix.supportpack.presentation.mapper

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.shoppingcart.PostSellServiceOptionsItems
import com.caltarix.domain.supportpack.SupportPack
import com.caltarix.domain.supportpack.SupportPackType
import com.caltarix.domain.supportpack.SupportPackType.BASIC
import com.caltarix.domain.supportpack.SupportPackType.NONE
import com.caltarix.domain.supportpack.SupportPackType.PREMIUM
import com.caltarix.domain.supportpack.SupportPackType.STANDARD
import com.caltarix.presentation.supportpack.SupportPackOptionMapperInterface
import com.caltarix.presentation.supportpack.SupportPackOptionWidgetUiModel
import com.caltarix.presentation.supportpack.SupportPackSummaryWidgetUiModel
import com.caltarix.supportpack.presentation.cms.SupportPackCmsProvider
import com.caltarix.supportpack.presentation.resources.SupportPackOptionResourceProvider

/**
 * The summary's totalPriceValue is a per-passenger Double that DynamicInfoMapper.mapFromSummary
 * formats later. Changing it to a total would change the price shown there.
 */
class SupportPackOptionMapper(
    private val supportPackCmsProvider: SupportPackCmsProvider,
    private val resourceProvider: SupportPackOptionResourceProvider,
    private val market: Market
) : SupportPackOptionMapperInterface {

    // Only premium and standard packs have a summary; any other type maps to null.
    override fun mapToUiModel(
        supportPackItems: PostSellServiceOptionsItems,
        passengerCount: Int
    ): SupportPackSummaryWidgetUiModel? = supportPackItems
        .takeIf { supportPackItems.supportPackType == SupportPackType.PREMIUM.toString() }
        ?.let { items ->
            SupportPackSummaryWidgetUiModel(
                id = items.supportPackType,
                type = NONE,
                policy = null,
                imageResource = resourceProvider.premiumOptionImageRes,
                title = supportPackCmsProvider.widgetTitleText,
                subTitle = supportPackCmsProvider.premiumOptionText,
                price = getSupportPackPriceByPassengerFormatted(items.price, passengerCount),
                totalPriceValue = getSupportPackPriceByPassenger(items.price, passengerCount),
                priceScope = supportPackCmsProvider.perPassengerText,
                buttonSelectLabel = "",
                buttonSelectedLabel = "",
                includedList = supportPackCmsProvider.premiumIncluded,
                excludedList = supportPackCmsProvider.premiumExcluded
            )
        }
        ?: supportPackItems
            .takeIf { supportPackItems.supportPackType == SupportPackType.STANDARD.toString() }
            ?.let { items ->
                SupportPackSummaryWidgetUiModel(
                    id = items.supportPackType,
                    type = NONE,
                    policy = null,
                    imageResource = resourceProvider.superiorOptionImageRes,
                    title = supportPackCmsProvider.widgetTitleText,
                    subTitle = supportPackCmsProvider.standardOptionText,
                    price = getSupportPackPriceByPassengerFormatted(items.price, passengerCount),
                    totalPriceValue = getSupportPackPriceByPassenger(items.price, passengerCount),
                    priceScope = supportPackCmsProvider.perPassengerText,
                    buttonSelectLabel = "",
                    buttonSelectedLabel = "",
                    includedList = supportPackCmsProvider.standardIncluded,
                    excludedList = supportPackCmsProvider.standardExcluded
                )
            }

    /**
     * Delegates to the private builder, which does all of the per-type selection.
     */
    override fun map(supportPack: SupportPack, passengerCount: Int): SupportPackOptionWidgetUiModel {
        return mapToSupportPackOptionWidgetUiModel(supportPack, passengerCount)
    }

    /**
     * The first argument is the type's value, whereas the summary uses the cart item's raw type
     * string as its id.
     */
    private fun mapToSupportPackOptionWidgetUiModel(pack: SupportPack, passengerCount: Int): SupportPackOptionWidgetUiModel {
        return SupportPackOptionWidgetUiModel(
            pack.supportPackType.value,
            getSupportPackTitle(pack.supportPackType),
            getSupportPackImage(pack.supportPackType),
            getSupportPackPriceByPassengerFormatted(pack.price, passengerCount),
            getSupportPackPriceScope(pack.supportPackType)
        )

    }

    /**
     * Uses the same type-to-title choice as DynamicInfoMapper, so the option card and its
     * more-info view show matching titles. NONE gets an empty string.
     */
    private fun getSupportPackTitle(type: SupportPackType): CharSequence {
        return when (type) {
            STANDARD -> supportPackCmsProvider.standardOptionText
            PREMIUM -> supportPackCmsProvider.premiumOptionText
            BASIC -> supportPackCmsProvider.basicOptionText
            NONE -> ""
        }
    }

    /**
     * STANDARD is shown with the superior image and BASIC with the none-option image. NONE returns
     * 0 instead of a resource from the provider.
     */
    private fun getSupportPackImage(type: SupportPackType): Int {
        return when (type) {
            STANDARD -> resourceProvider.superiorOptionImageRes
            PREMIUM -> resourceProvider.premiumOptionImageRes
            BASIC -> resourceProvider.noneOptionImageRes
            NONE -> 0
        }
    }

    /**
     * For example, 150.0 with 2 passengers becomes 75.0 before locale formatting. A count of 0
     * gives Infinity or NaN rather than an exception.
     */
    private fun getSupportPackPriceByPassengerFormatted(price: Double, passengerCount: Int): CharSequence {
        return market.localeEntity.getLocalizedCurrencyValue(price / passengerCount)
    }

    /**
     * Returns the unformatted per-passenger amount, which the summary keeps as totalPriceValue
     * alongside its formatted price.
     */
    private fun getSupportPackPriceByPassenger(price: Double, passengerCount: Int): Double {
        return price / passengerCount
    }

    /**
     * BASIC is the only type with an empty scope. Every other type, NONE included, shows the
     * per-passenger text next to its price.
     */
    private fun getSupportPackPriceScope(type: SupportPackType): CharSequence {
        return when (type) {
            STANDARD -> supportPackCmsProvider.perPassengerText
            BASIC -> ""
            PREMIUM -> supportPackCmsProvider.perPassengerText
            NONE -> supportPackCmsProvider.perPassengerText
        }
    }

}
