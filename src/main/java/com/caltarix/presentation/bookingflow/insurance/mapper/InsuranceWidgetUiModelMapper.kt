/*
 * Converts insurance offers and insurance items already in the shopping cart into the same widget
 * UI model, so both sources render alike. Both paths divide the total price by the passenger count
 * and lowercase the policy. Conditions URLs come from a map keyed by URL type for offers, and from
 * the first matching list entry, parsed into java.net.URL, for cart items. The class holds no
 * state, so calls can happen in any order.
 */
package com.caltarix.presentation.bookingflow.insurance.mapper

import com.caltarix.domain.entities.ancillaries.insurances.Insurance
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceConditionsUrlType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.InsuranceUrl
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import java.net.URL

class InsuranceWidgetUiModelMapper {

    /**
     * Selection and recommendation flags are passed straight through, and the conditions URLs are
     * looked up by key, so a missing BASIC or EXTENDED entry gives null. Example: totalPrice 90.0
     * with 3 passengers gives pricePerPassenger 30.0.
     */
    fun mapFromInsurance(
        insurance: Insurance,
        numberOfPassengers: Int,
        isChecked: Boolean,
        isEnable: Boolean,
        isRecommended: Boolean
    ) = InsuranceWidgetUiModel(
        id = insurance.id,
        pricePerPassenger = getPricePerPassenger(insurance.totalPrice, numberOfPassengers),
        policy = insurance.policy.toLowerCase(),
        type = insurance.type,
        basicConditionsUrl = getBasicConditionsUrl(insurance.conditionsUrls),
        extendedConditionsUrl = getExtendedConditionsUrl(insurance.conditionsUrls),
        isSelected = isChecked,
        isRecommended = isRecommended
    )

    /**
     * Parses the item's raw type string with InsuranceType.parse and converts the total to Double
     * before dividing. isSelected and isRecommended are left to the model's defaults.
     */
    fun mapFromInsuranceShoppingItem(insuranceShoppingItem: InsuranceShoppingItem, numberOfPassengers: Int) = InsuranceWidgetUiModel(
        id = insuranceShoppingItem.id,
        pricePerPassenger = getPricePerPassenger(insuranceShoppingItem.totalPrice.toDouble(), numberOfPassengers),
        policy = insuranceShoppingItem.insurance.policy.toLowerCase(),
        type = InsuranceType.parse(insuranceShoppingItem.insurance.type),
        basicConditionsUrl = getBasicConditionsUrlFromShoppingItem(insuranceShoppingItem.insurance.conditionsUrls),
        extendedConditionsUrl = getExtendedConditionsUrlFromShoppingItem(insuranceShoppingItem.insurance.conditionsUrls)
    )

    private fun getBasicConditionsUrl(map: Map<InsuranceURLType, URL?>) = map[InsuranceURLType.BASIC]

    private fun getExtendedConditionsUrl(map: Map<InsuranceURLType, URL?>) = map[InsuranceURLType.EXTENDED]

    /**
     * Only the first BASIC entry is used and later duplicates are ignored. A malformed URL string
     * makes the URL constructor throw MalformedURLException.
     */
    private fun getBasicConditionsUrlFromShoppingItem(list: List<InsuranceUrl>) = list.firstOrNull { it.type == InsuranceConditionsUrlType.BASIC }?.url?.let { URL(it) }

    private fun getExtendedConditionsUrlFromShoppingItem(list: List<InsuranceUrl>) = list.firstOrNull { it.type == InsuranceConditionsUrlType.EXTENDED }?.url?.let { URL(it) }

    /**
     * Double divided by Int is floating-point, so zero passengers gives Infinity or NaN instead of
     * throwing.
     */
    private fun getPricePerPassenger(totalPrice: Double, numberOfPassengers: Int) = totalPrice / numberOfPassengers
}
