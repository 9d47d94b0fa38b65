/*
 * Builds the second-version insurance card model from an offered insurance, from an insurance item
 * already in the cart, or as a synthetic "no insurance" card. Titles, icons and the included and
 * excluded lists are chosen by InsuranceType from the CMS and resource providers. Prices are
 * formatted per passenger through the market locale, while totalPriceValue keeps the undivided
 * total. Unlike the first mapper, conditions URLs stay strings: offer URLs are converted with
 * toString and cart URLs pass through unparsed. The only state is the three injected dependencies,
 * which are read on each call.
 */
package com.caltarix.presentation.bookingflow.insurance.mapper

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.ancillaries.insurances.Insurance
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceConditionsUrlType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.InsuranceUrl
import com.caltarix.presentation.bookingflow.insurance.cms.InsuranceWidgetV2CmsProvider
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel
import com.caltarix.presentation.bookingflow.insurance.resource.ResourceProvider
import java.net.URL

/**
 * Every text label and list comes from the CMS provider, icons come from the resource provider,
 * and currency formatting comes from the market's locale entity.
 */
class InsuranceWidgetV2UiModelMapper(
    private val resouceProvider: ResourceProvider,
    private val insuranceWidgetV2CmsProvider: InsuranceWidgetV2CmsProvider,
    private val market: Market
) {

    /**
     * The price shown is per passenger, but totalPriceValue is the full total. Example: totalPrice
     * 120.0 for 4 passengers shows 30.0 formatted and stores 120.0. Types other than NONE,
     * CANCELLATION and CANCELLATION_AND_ASISTANCE get an empty title, empty lists and the generic
     * travel icon.
     */
    fun mapFromInsurance(
        insurance: Insurance,
        numberOfPassengers: Int,
        isChecked: Boolean
    ) = InsuranceWidgetV2UiModel(
        id = insurance.id,
        type = insurance.type,
        policy = insurance.policy,
        imageResource = getImageResource(insurance.type),
        title = getTitle(insurance.type),
        price = getFormattedPrice(insurance.totalPrice, numberOfPassengers),
        totalPriceValue = insurance.totalPrice,
        priceScope = getPriceScope(insurance.type),
        buttonSelectLabel = insuranceWidgetV2CmsProvider.select,
        buttonSelectedLabel = insuranceWidgetV2CmsProvider.selected,
        isSelected = isChecked,
        includedList = getIncluded(insurance.type),
        excludedList = getExcluded(insurance.type),
        extendedConditionsUrl = getExtendedConditionsUrl(insurance.conditionsUrls),
        basicConditionsUrl = getBasicConditionsUrl(insurance.conditionsUrls)
    )

    /**
     * The id and policy reuse the NONE type's string, and the price is 0.00 formatted with the
     * default single passenger. Conditions URLs are not passed, so the model's defaults apply.
     * isChecked lets callers mark the "no insurance" option as the current choice.
     */
    fun getRejectInsurancesWidget(isChecked: Boolean) = InsuranceWidgetV2UiModel(
        id = InsuranceType.NONE.insuranceType,
        type = InsuranceType.NONE,
        policy = InsuranceType.NONE.insuranceType,
        imageResource = getImageResource(InsuranceType.NONE),
        title = getTitle(InsuranceType.NONE),
        price = getFormattedPrice(0.00),
        totalPriceValue = 0.0,
        priceScope = getPriceScope(InsuranceType.NONE),
        buttonSelectLabel = insuranceWidgetV2CmsProvider.select,
        buttonSelectedLabel = insuranceWidgetV2CmsProvider.selected,
        isSelected = isChecked,
        includedList = getIncluded(InsuranceType.NONE),
        excludedList = getExcluded(InsuranceType.NONE)

    )

    /**
     * The reject card shows no "per passenger" suffix, because its price is zero and not split.
     */
    private fun getPriceScope(type: InsuranceType): CharSequence = if (type == InsuranceType.NONE) "" else insuranceWidgetV2CmsProvider.perPassenger

    /**
     * Unknown types fall through to an empty title instead of failing.
     */
    private fun getTitle(type: InsuranceType): CharSequence = when (type) {
        InsuranceType.NONE -> insuranceWidgetV2CmsProvider.uncoveredTitle
        InsuranceType.CANCELLATION_AND_ASISTANCE -> insuranceWidgetV2CmsProvider.acTitle
        InsuranceType.CANCELLATION -> insuranceWidgetV2CmsProvider.cTitle
        else -> ""
    }

    /**
     * Unknown types fall back to the generic travel insurance icon instead of a V2 icon.
     */
    private fun getImageResource(type: InsuranceType) = when (type) {
        InsuranceType.NONE -> resouceProvider.uncoveredIconV2
        InsuranceType.CANCELLATION_AND_ASISTANCE -> resouceProvider.asistanceCancelationInsuranceIconV2
        InsuranceType.CANCELLATION -> resouceProvider.cancelationInsuranceIconV2
        else -> resouceProvider.travelInsuranceIcon
    }

    /**
     * Unknown types list nothing as included.
     */
    private fun getIncluded(type: InsuranceType) = when (type) {
        InsuranceType.NONE -> insuranceWidgetV2CmsProvider.insuranceWidgetV2NoneIncluded
        InsuranceType.CANCELLATION_AND_ASISTANCE -> insuranceWidgetV2CmsProvider.insuranceWidgetV2AcIncluded
        InsuranceType.CANCELLATION -> insuranceWidgetV2CmsProvider.insuranceWidgetV2CIncluded
        else -> emptyList()
    }

    /**
     * Unknown types list nothing as excluded.
     */
    private fun getExcluded(type: InsuranceType) = when (type) {
        InsuranceType.NONE -> insuranceWidgetV2CmsProvider.insuranceWidgetV2NoneNotIncluded
        InsuranceType.CANCELLATION_AND_ASISTANCE -> insuranceWidgetV2CmsProvider.insuranceWidgetV2AcNotIncluded
        InsuranceType.CANCELLATION -> insuranceWidgetV2CmsProvider.insuranceWidgetV2CNotIncluded
        else -> emptyList()
    }

    /**
     * numberOfPassengers defaults to 1, so the reject card formats its total unchanged. The
     * per-passenger Double is handed to the locale entity's getLocalizedCurrencyValue for display.
     */
    private fun getFormattedPrice(totalPrice: Double, numberOfPassengers: Int = 1): CharSequence = market.localeEntity.getLocalizedCurrencyValue(getPricePerPassenger(totalPrice, numberOfPassengers))

    /**
     * Yields null when the EXTENDED key is absent or maps to null, and otherwise gives the URL's
     * string form.
     */
    private fun getExtendedConditionsUrl(map: Map<InsuranceURLType, URL?>) = map[InsuranceURLType.EXTENDED]?.toString()

    private fun getBasicConditionsUrl(map: Map<InsuranceURLType, URL?>) = map[InsuranceURLType.BASIC]?.toString()

    /**
     * Returns the first EXTENDED entry's url string unparsed, or null when no entry matches.
     */
    private fun getExtendedConditionsUrlFromShoppingItem(list: List<InsuranceUrl>) = list.firstOrNull { it.type == InsuranceConditionsUrlType.EXTENDED }?.url

    private fun getBasicConditionsUrlFromShoppingItem(list: List<InsuranceUrl>) = list.firstOrNull { it.type == InsuranceConditionsUrlType.BASIC }?.url

    /**
     * Follows the same steps as mapFromInsurance but takes its data from a cart item whose type is
     * a raw string. Each helper re-parses that string, and each parse gets the same input.
     */
    fun mapFromInsuranceShoppingItem(insuranceShoppingItem: InsuranceShoppingItem, numberOfPassengers: Int): InsuranceWidgetV2UiModel {
        val id = insuranceShoppingItem.id
        val type = InsuranceType.parse(insuranceShoppingItem.insurance.type)
        val policy = insuranceShoppingItem.insurance.policy
        val iconRes = getImageResource(InsuranceType.parse(insuranceShoppingItem.insurance.type))
        val title = getTitle(InsuranceType.parse(insuranceShoppingItem.insurance.type))
        val price = getFormattedPrice(insuranceShoppingItem.totalPrice.toDouble(), numberOfPassengers)
        // Keeps the undivided total so cart items and offers store comparable totalPriceValue
        // figures.
        val comparatorValue = insuranceShoppingItem.totalPrice.toDouble()
        val scope = getPriceScope(InsuranceType.parse(insuranceShoppingItem.insurance.type))
        val select = insuranceWidgetV2CmsProvider.select
        val selected = insuranceWidgetV2CmsProvider.selected
        // An item already in the cart is always shown as selected.
        val isChecked = true
        val included = getIncluded(InsuranceType.parse(insuranceShoppingItem.insurance.type))
        val notIncluded = getExcluded(InsuranceType.parse(insuranceShoppingItem.insurance.type))
        val extendedConditionUrl = getExtendedConditionsUrlFromShoppingItem(insuranceShoppingItem.insurance.conditionsUrls)
        val basicConditionsUrl = getBasicConditionsUrlFromShoppingItem(insuranceShoppingItem.insurance.conditionsUrls)
        return InsuranceWidgetV2UiModel(
            id = id,
            type = type,
            policy = policy,
            imageResource = iconRes,
            title = title,
            price = price,
            totalPriceValue = comparatorValue,
            priceScope = scope,
            buttonSelectLabel = select,
            buttonSelectedLabel = selected,
            isSelected = isChecked,
            includedList = included,
            excludedList = notIncluded,
            extendedConditionsUrl = extendedConditionUrl,
            basicConditionsUrl = basicConditionsUrl
        )
    }

    /**
     * Example: 120.0 over 4 passengers gives 30.0. Zero passengers gives Infinity or NaN instead
     * of throwing.
     */
    private fun getPricePerPassenger(totalPrice: Double, numberOfPassengers: Int) = totalPrice / numberOfPassengers
}
