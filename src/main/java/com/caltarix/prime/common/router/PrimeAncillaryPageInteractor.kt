/*
 * Decides whether the booking funnel should show the Prime ancillary page by combining market,
 * membership, pricing-type, auto-renewal, reactivation and A/B checks. Nothing is cached, so each
 * call queries its collaborators again.
 */
package com.caltarix.prime.common.router

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownType
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.prime.ancillary.domain.GetReactivationStatusInteractor
import com.caltarix.prime.ancillary.domain.IsAutoRenewalDeactivatedInteractor
import com.caltarix.prime.ancillary.domain.PrimeReactivationRepository
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor

class PrimeAncillaryPageInteractor(
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val primeMarketsProvider: PrimeFeaturesProviderInterface,
    private val pricingBreakdownTypeRepository: PricingBreakdownTypeRepository,
    private val abTestController: ABTestController,
    private val isAutoRenewalDeactivatedInteractor: IsAutoRenewalDeactivatedInteractor,
    private val getReactivationStatusInteractor: GetReactivationStatusInteractor
) : BookingFunnelPageInteractor {

    /**
     * Since && binds tighter than ||, this reads as (market active, user neither Prime nor in
     * Prime mode, DEFAULT_USER pricing) or (auto-renewal off, status not REACTIVATED, reactivation
     * test on). The second group ignores the market, and an inactive market skips the membership
     * and pricing lookups.
     */
    override suspend fun shouldNavigateTo(): Boolean = primeMarketsProvider.isPrimeMarketActive() &&
            !getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode &&
            isAutoApplyInDefaultType() ||
            (isAutoRenewalDeactivatedInteractor() &&
                    getReactivationStatusInteractor() != PrimeReactivationRepository.PrimeReactivationStatus.REACTIVATED &&
                    abTestController.shouldShowReactivation())

    /**
     * Any pricing type other than DEFAULT_USER makes the first group false.
     */
    private fun isAutoApplyInDefaultType(): Boolean = pricingBreakdownTypeRepository.obtain() == PricingBreakdownType.DEFAULT_USER
}
