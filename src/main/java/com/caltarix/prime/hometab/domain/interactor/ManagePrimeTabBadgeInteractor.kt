/*
 * Decides whether the Prime tab badge is shown, from membership status, stored flags for promo
 * cards already seen, and the special-day campaign.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ManagePrimeTabBadgeInteractor(
    private val preferencesController: PreferencesControllerInterface,
    private val primeMarketsProvider: PrimeFeaturesProviderInterface,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor
) : () -> PrimeTabBadgeStatus {

    override fun invoke(): PrimeTabBadgeStatus {
        // For Prime members, the badge shows when any of these holds: the customer-service card
        // was not yet shown, hotels awareness is active and the hotels card was not yet shown, or
        // the campaign is active.
        val showBadge = if (getPrimeMembershipStatusInteractor().isPrime) {
            // The && binds tighter than ||, so the hotels card counts only while hotels awareness
            // is active.
            primeCustomerServiceCardNotShown() ||
                primeMarketsProvider.isPrimeHotelsAwarenessActive() && primeHotelsPromotionalCardNotShown() ||
                preferencesController.isTheSpecialDayCampaignActive()
        } else {
            // Non-members see the badge only during the special-day campaign.
            preferencesController.isTheSpecialDayCampaignActive()
        }

        return PrimeTabBadgeStatus(primeTabBadgeVisible = showBadge)
    }

    private fun primeCustomerServiceCardNotShown() = !preferencesController.getBooleanValue("primeCustomerServicePromoCardShown")

    private fun primeHotelsPromotionalCardNotShown() = !preferencesController.getBooleanValue("primeHotelsPromoCardShown")

    suspend fun await() = withContext(Dispatchers.IO) {
        invoke()
    }
}
