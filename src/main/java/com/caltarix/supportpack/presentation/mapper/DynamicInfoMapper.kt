/*
 * Builds the more-info UI model for a support pack in one of two ways. It can start from a domain
 * SupportPack, picking text by pack type from the CMS provider and dividing the price by the
 * passenger count. Or it can start from a summary UI model that is already built, reusing its
 * lists, subtitle and price. Both ways add the per-passenger and OK text from the provider and
 * format money through the market's locale.
 */
package com.caltarix.supportpack.presentation.mapper

import com.caltarix.domain.entities.Market
import com.caltarix.domain.supportpack.SupportPack
import com.caltarix.domain.supportpack.SupportPackType
import com.caltarix.domain.supportpack.SupportPackType.BASIC
import com.caltarix.domain.supportpack.SupportPackType.NONE
import com.caltarix.domain.supportpack.SupportPackType.PREMIUM
import com.caltarix.domain.supportpack.SupportPackType.STANDARD
import com.caltarix.presentation.supportpack.SupportPackSummaryWidgetUiModel
import com.caltarix.supportpack.presentation.cms.SupportPackCmsProvider
import com.caltarix.supportpack.presentation.model.DynamicInfoUiModel

class DynamicInfoMapper(private val supportPackCmsProvider: SupportPackCmsProvider, private val market: Market) {

    /**
     * Takes the domain path: the title, the lists and the per-passenger price all come from the
     * pack's type and price.
     */
    fun map(supportPack: SupportPack, passengerCount: Int) : DynamicInfoUiModel {
        return mapToSupportPackOptionWidgetUiModel(supportPack, passengerCount)
    }

    /**
     * totalPriceValue is formatted as it is, with no second division, because
     * SupportPackOptionMapper already stores it as a per-passenger amount.
     */
    fun mapFromSummary(supportPackSummaryUiModel: SupportPackSummaryWidgetUiModel, passengerCount: Int) : DynamicInfoUiModel {
        return DynamicInfoUiModel(
            supportPackSummaryUiModel.includedList,
            supportPackSummaryUiModel.excludedList,
            supportPackSummaryUiModel.subTitle,
            market.localeEntity.getLocalizedCurrencyValue(supportPackSummaryUiModel.totalPriceValue),
            supportPackCmsProvider.perPassengerText,
            supportPackCmsProvider.okText,
            supportPackSummaryUiModel.type
        )
    }

    private fun mapToSupportPackOptionWidgetUiModel(pack: SupportPack, passengerCount: Int): DynamicInfoUiModel {
        return DynamicInfoUiModel(
            getMoreInfoIncluded(pack.supportPackType),
            getMoreInfoExcluded(pack.supportPackType),
            getSupportPackTitle(pack.supportPackType),
            getSupportPackPriceByPassenger(pack.price, passengerCount),
            supportPackCmsProvider.perPassengerText,
            supportPackCmsProvider.okText,
            supportOption = pack.supportPackType
        )

    }

    /**
     * PREMIUM and NONE both give null, so for those types the model carries no excluded list.
     */
    private fun getMoreInfoExcluded(type: SupportPackType): List<CharSequence>? {
        return when (type) {
            STANDARD -> supportPackCmsProvider.moreInfoStandardExcluded
            PREMIUM -> null
            BASIC -> supportPackCmsProvider.moreInfoBasicExcluded
            NONE -> null
        }
    }

    /**
     * NONE is the only type with no included list.
     */
    private fun getMoreInfoIncluded(type: SupportPackType): List<CharSequence>? {
        return when (type) {
            STANDARD -> supportPackCmsProvider.moreInfoStandardIncluded
            PREMIUM -> supportPackCmsProvider.moreInfoPremiumIncluded
            BASIC -> supportPackCmsProvider.moreInfoBasicIncluded
            NONE -> null
        }
    }

    /**
     * NONE has no CMS title and gets an empty string.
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
     * For example, a price of 90.0 with 3 passengers gives 30.0, which is then formatted in the
     * market currency. With a count of 0 the Double division yields Infinity (or NaN when the
     * price is 0) rather than throwing.
     */
    private fun getSupportPackPriceByPassenger(price: Double, passengerCount: Int): CharSequence {
        return market.localeEntity.getLocalizedCurrencyValue(price / passengerCount)
    }

}
