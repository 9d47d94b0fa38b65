/*
 * Sets the funnel price bar's footer text and color according to whether membership perks apply.
 * Strings come from the localizables interactor and colors from the resources provider. Each
 * public method changes the model it receives and returns that same instance, so callers holding
 * the original reference see the change. Only updatePricesAndMembershipStatus also rewrites the
 * price, formatted through the market's locale.
 */
package com.caltarix.presentation.bookingflow

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor
import com.caltarix.interactors.GetLocalizablesInteractor

class FunnelBarsPrimeUiMapper(
    private val primeFunnelResourcesProvider: PrimeFunnelResourcesProvider,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val market: Market,
    private val totalPriceCalculatorInteractor: TotalPriceCalculatorInteractor
) {

    /**
     * When membershipApplied is false, nothing changes, so any footer set earlier stays as it was.
     */
    fun mapModelWithTotalPrice(model: FunnelBarsPriceUiModel, membershipApplied: Boolean): FunnelBarsPriceUiModel {
        if (membershipApplied) {
            model.priceFooterText = getPriceFooterText(true)
            model.priceFooterColor = getPriceFooterColor(true)
        }
        return model
    }

    /**
     * A null breakdown, or one without membership perks labels, leaves the model untouched.
     * Otherwise shouldApplyMembershipPerks chooses between the applied and the not-applied footer.
     */
    fun mapModelWithPricing(model: FunnelBarsPriceUiModel, pricingBreakdown: PricingBreakdown?): FunnelBarsPriceUiModel {
        if (pricingBreakdown == null) {
            return model
        }
        if (totalPriceCalculatorInteractor.hasMembershipPerksLabels(pricingBreakdown)) {
            val membershipApplied = totalPriceCalculatorInteractor.shouldApplyMembershipPerks(pricingBreakdown)
            model.priceFooterText = getPriceFooterText(membershipApplied)
            model.priceFooterColor = getPriceFooterColor(membershipApplied)
        }
        return model
    }

    /**
     * Every caller sets this together with getPriceFooterColor using the same flag, so the footer
     * text and color always match.
     */
    private fun getPriceFooterText(membershipApplied: Boolean): String {
        return if(membershipApplied)
            getLocalizablesInteractor.getString("prime_continue_prime_price")
        else
            getLocalizablesInteractor.getString("prime_pricingbreakdown_prime_discount_not_applied")
    }

    private fun getPriceFooterColor(membershipApplied: Boolean): Int {
        return if(membershipApplied) primeFunnelResourcesProvider.getMembershipPerksAppliedTextColor()
        else primeFunnelResourcesProvider.getMembershipPerksNotAppliedTextColor()
    }

    /**
     * Unlike the other mappers, this sets all three fields unconditionally, with the price turned
     * into a localized currency string by the market's locale entity.
     */
    fun updatePricesAndMembershipStatus(
        funnelBarsPriceUiModel: FunnelBarsPriceUiModel,
        preCompleteTotalPrice: Double,
        membershipApplied: Boolean
    ) : FunnelBarsPriceUiModel {
        funnelBarsPriceUiModel.price = market.localeEntity.getLocalizedCurrencyValue(preCompleteTotalPrice)
        funnelBarsPriceUiModel.priceFooterText = getPriceFooterText(membershipApplied)
        funnelBarsPriceUiModel.priceFooterColor = getPriceFooterColor(membershipApplied)
        return funnelBarsPriceUiModel
    }
}
