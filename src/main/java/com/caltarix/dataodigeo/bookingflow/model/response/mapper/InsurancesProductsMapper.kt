/*
 * Converts an insurances products response into domain InsuranceProducts. Entries without a type
 * are dropped, and the rest become Insurance objects. Each insurance's conditions URLs are
 * filtered by the injected UrlValidator and keyed by URL type.
 */
package com.caltarix.dataodigeo.bookingflow.model.response.mapper

import com.caltarix.dataodigeo.bookingflow.model.response.Insurances
import com.caltarix.dataodigeo.bookingflow.model.response.InsurancesProductsResponse
import com.caltarix.domain.entities.ancillaries.insurances.Insurance
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceConditionsUrlType
import com.caltarix.domain.validators.UrlValidator

import java.net.MalformedURLException
import java.net.URL

class InsurancesProductsMapper(private val urlValidator: UrlValidator) {

    @Throws(MalformedURLException::class)
    fun mapV5(insurancesProductsResponse: InsurancesProductsResponse) =
        InsuranceProducts(
            insurances = insurancesProductsResponse.insurances
                .filter { it.type != null }
                .map { insurance ->
                    Insurance(
                        id = insurance.id,
                        type = InsuranceType.parse(insurance.type),
                        policy = insurance.policy,
                        totalPrice = insurance.totalPrice,
                        includesPremiumTaxes = insurance.includesPremiumTaxes,
                        conditionsUrls = parseConditionsUrlV5(insurance),
                    )
                }.toMutableList(),
            userIsLikelyToBuy = insurancesProductsResponse.userIsLikelyToBuy,
        )

    /**
     * Keeps only URLs the validator accepts, then maps URL type to URL. Because associate keeps
     * the last value per key, two entries of the same type leave only the later one.
     */
    @Throws(MalformedURLException::class)
    private fun parseConditionsUrlV5(insurances: Insurances) = insurances.conditionsUrls.filter { urlValidator.isValid(it.url) }
        .associate { mapUrlType(mapUrlTypeV5(it.type)) to URL(it.url) }

    /**
     * This when is used as an expression, so it must stay exhaustive over
     * InsuranceConditionsUrlType; a new constant needs a branch here.
     */
    private fun mapUrlType(type: InsuranceConditionsUrlType) = when (type) {
        InsuranceConditionsUrlType.BASIC -> InsuranceURLType.BASIC
        InsuranceConditionsUrlType.EXTENDED -> InsuranceURLType.EXTENDED
    }

    /**
     * Only a string equal to BASIC's toString gives BASIC. Anything else, including null or an
     * unknown value, falls back to EXTENDED.
     */
    private fun mapUrlTypeV5(s: String?): InsuranceConditionsUrlType = if (s.equals(InsuranceConditionsUrlType.BASIC.toString())) {
        InsuranceConditionsUrlType.BASIC
    } else {
        InsuranceConditionsUrlType.EXTENDED
    }
}
