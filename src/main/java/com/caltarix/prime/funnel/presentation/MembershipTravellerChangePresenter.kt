/*
 * Recomputes the passenger-step price when a traveller is selected and reports it to the delegate,
 * with a flag saying whether membership applies. The path without membership returns at once. The
 * membership path passes the total, perks and slashed perks to the final-price interactor. It
 * reports only when that interactor's callback brings a success.
 */
package com.caltarix.prime.funnel.presentation

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.prime.CurrentMembershipPrice
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor
import com.caltarix.domain.usecases.Callback
import com.caltarix.prime.funnel.domain.GetMembershipFinalPriceInteractor

class MembershipTravellerChangePresenter(
    private val getMembershipFinalPriceInteractor: GetMembershipFinalPriceInteractor,
    private val totalPriceCalculatorInteractor: TotalPriceCalculatorInteractor,
    private val delegate: MembershipTravellerChangeDelegate
) {
    /**
     * The boolean alone picks the path; the breakdown is passed through unchanged.
     */
    fun onSelectingTraveller(isMembershipSelected: Boolean, pricingBreakdown: PricingBreakdown) {
        if (isMembershipSelected) {
            refreshMembershipPrice(pricingBreakdown)
        } else {
            refreshNonMembershipPrice(pricingBreakdown)
        }
    }

    /**
     * Reports the passenger-step total excluding membership perks, flagged false.
     */
    private fun refreshNonMembershipPrice(pricingBreakdown: PricingBreakdown) {
        val priceToUpdate =
            totalPriceCalculatorInteractor.getTotalPriceWithoutMembershipPerks(pricingBreakdown, Step.PASSENGER)
        delegate.updatePriceForMembership(priceToUpdate, false)
    }

    /**
     * All three figures are read at Step.PASSENGER, so they describe the same state of the
     * breakdown.
     */
    private fun refreshMembershipPrice(pricingBreakdown: PricingBreakdown) {
        val totalPrice = totalPriceCalculatorInteractor.getTotalPrice(pricingBreakdown, Step.PASSENGER)
        val totalMembershipPerks = totalPriceCalculatorInteractor.getPriceBreakdownItem(
            pricingBreakdown, Step.PASSENGER, PricingBreakdownItemType.MEMBERSHIP_PERKS
        )
        val slashedTotalMembershipPerks = totalPriceCalculatorInteractor.getPriceBreakdownItem(
            pricingBreakdown, Step.PASSENGER, PricingBreakdownItemType.SLASHED_MEMBERSHIP_PERKS
        )
        getMembershipFinalPriceInteractor.execute(
            CurrentMembershipPrice(
                totalPrice = totalPrice,
                priceBreakdownMembershipPerksFee = totalMembershipPerks,
                priceBreakdownSlashedMembershipPerksFee = slashedTotalMembershipPerks
            ),
            object : Callback<Double> {
                override fun onComplete(result: Result<Double>) {
                    // On failure the delegate is not called, so it keeps whatever price it last
                    // received.
                    if (result.isSuccess) {
                        delegate.updatePriceForMembership(result.get(), true)
                    }
                }
            }
        )
    }
}
