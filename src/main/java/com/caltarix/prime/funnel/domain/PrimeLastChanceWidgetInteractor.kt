/*
 * Decides whether the Prime last-chance widget is shown for a pricing breakdown, and with what
 * fee. The fee comes from the booking flow's membership perks. Five checks must all pass for a
 * visible result: membership status, market activation, the breakdown's steps, the stored
 * breakdown type and free-trial eligibility. The other repositories and interactors supply those
 * checks. await wraps the same work on the IO dispatcher.
 */
package com.caltarix.prime.funnel.domain

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownType
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository
import com.caltarix.prime.ancillary.domain.IsUserEligibleForFreeTrialInteractor
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

class PrimeLastChanceWidgetInteractor(
    private val bookingFlowRepository: BookingFlowRepository,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val primeFeaturesProvider: PrimeFeaturesProviderInterface,
    private val pricingBreakdownTypeRepository: PricingBreakdownTypeRepository,
    private val isUserEligibleForFreeTrialInteractor: IsUserEligibleForFreeTrialInteractor
) {
    /**
     * Runs synchronously on the caller's thread. If there are no membership perks or no fee, the
     * result is Invisible without any checks. Otherwise the fee's sign is dropped, so a fee of
     * -29.99 becomes 29.99.
     */
    fun invoke(pricingBreakdown: PricingBreakdown): PrimeLastChanceWidgetState =
        bookingFlowRepository.membershipPerks?.fee?.let {
            getInitialStatus(pricingBreakdown, abs(it.toDouble()))
        } ?: PrimeLastChanceWidgetState.Invisible

    /**
     * A shown widget always starts as NotApplied; only Visible.toApplied produces Applied.
     */
    private fun getInitialStatus(pricingBreakdown: PricingBreakdown, fee: Double) = when {
        shouldShowPrimeLastChanceWidget(pricingBreakdown) -> PrimeLastChanceWidgetState.Visible.NotApplied(fee)
        else -> PrimeLastChanceWidgetState.Invisible
    }

    // Every condition is evaluated up front, then combined.
    private fun shouldShowPrimeLastChanceWidget(pricingBreakdown: PricingBreakdown): Boolean {
        val isNonPrime = getPrimeMembershipStatusInteractor().isNonPrime
        val isPrimeMarketActive = primeFeaturesProvider.isPrimeMarketActive
        // True when at least one step has neither a MEMBERSHIP_PERKS nor a MEMBERSHIP_SUBSCRIPTION
        // item. A breakdown with no steps yields false and hides the widget.
        val hasStepWithoutMembership = pricingBreakdown.pricingBreakdownSteps.any { step ->
            !step.pricingBreakdownItems.any { it.priceItemType == PricingBreakdownItemType.MEMBERSHIP_PERKS }
                    && !step.pricingBreakdownItems.any { it.priceItemType == PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION }
        }
        // Any stored breakdown type other than these three Prime-user types passes.
        val isNotPrimeBreakdownType = pricingBreakdownTypeRepository.obtain() !in listOf(
            PricingBreakdownType.PRIME_USER_NO_DISCOUNT,
            PricingBreakdownType.PRIME_USER_AUTOAPPLIED,
            PricingBreakdownType.PRIME_USER_FAMILY_FRIENDS
        )
        val isEligibleForFreeTrial = isUserEligibleForFreeTrialInteractor()
        return isNonPrime && isPrimeMarketActive && hasStepWithoutMembership && isNotPrimeBreakdownType &&
                isEligibleForFreeTrial
    }

    /**
     * Moves the repository and interactor calls in invoke onto Dispatchers.IO and suspends until
     * the state is ready.
     */
    suspend fun await(pricingBreakdown: PricingBreakdown): PrimeLastChanceWidgetState = withContext(Dispatchers.IO) {
        invoke(pricingBreakdown)
    }
}
