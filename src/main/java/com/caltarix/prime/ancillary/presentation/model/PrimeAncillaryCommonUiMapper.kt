/*
 * Formats BigDecimal amounts as currency strings for the market's locale, then builds signed price
 * labels and the renewal disclaimer from those strings.
 */
package com.caltarix.prime.ancillary.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import java.math.BigDecimal

class PrimeAncillaryCommonUiMapper(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val market: Market
) {

    /**
     * Computed once, when the mapper is built, and reused by both signed-label methods.
     */
    private val zeroPriceString: String = market.localeEntity.getLocalizedCurrencyValue(0.0)
    fun providePerksPrice(membershipPerks: BigDecimal): String =
        market.localeEntity.getLocalizedCurrencyValue(membershipPerks.toDouble())

    fun provideRenewalPrice(renewalPrice: BigDecimal): String =
        market.localeEntity.getLocalizedCurrencyValue(renewalPrice.toDouble())

    /**
     * When added, the trial shows "+ " and the zero price; when removed, it shows "- " and the
     * perks amount.
     */
    fun provideFreeTrialPrice(isAdded: Boolean, membershipPerks: BigDecimal): String =
        if (isAdded) {
            "+ $zeroPriceString"
        } else {
            "- ${providePerksPrice(membershipPerks = membershipPerks)}"
        }

    /**
     * This is the reverse of the free-trial label: when added, it shows "+ " and the perks amount;
     * when removed, it shows "- " and zero.
     */
    fun provideFullFarePrice(isAdded: Boolean, membershipPerks: BigDecimal): String =
        if (isAdded) {
            "+ ${providePerksPrice(membershipPerks = membershipPerks)}"
        } else {
            "- $zeroPriceString"
        }

    /**
     * Fills the localized disclaimer template with the formatted renewal price as its single
     * argument.
     */
    fun provideTermsAndConditions(renewalPrice: BigDecimal): String  =
        localizablesInteractor.getString(
            "prime_ancillary_disclaimer_with_renewal",
            provideRenewalPrice(renewalPrice = renewalPrice)
        )
}
