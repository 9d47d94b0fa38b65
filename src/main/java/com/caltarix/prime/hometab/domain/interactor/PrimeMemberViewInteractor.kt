/*
 * Gathers what the Prime member view shows: the default credit card, the membership status and
 * which promotional card to display. The card is chosen from the membership's expiry, the user's
 * saved cards, a hotels-awareness feature flag and stored preferences. await runs the whole lookup
 * on Dispatchers.IO.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.payment.repository.CreditCardsRepository
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.hometab.domain.PromotionalCardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("NavigationalInactiveMemberDetected")
class PrimeMemberViewInteractor(
    private val preferencesController: PreferencesControllerInterface,
    private val creditCardsRepository: CreditCardsRepository,
    private val primeFeaturesProviderInterface: PrimeFeaturesProviderInterface,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor
) : () -> PrimeMemberViewInteractor.PrimeMemberViewResult {

    override operator fun invoke(): PrimeMemberViewResult {
        // The status is fetched once and reused for both the result and the promotional card
        // choice, so the two always agree.
        val primeMembershipStatus = getPrimeMembershipStatusInteractor.invoke()
        return PrimeMemberViewResult(
            creditCard = creditCardsRepository.getDefaultCreditCard(),
            membershipStatus = primeMembershipStatus,
            promotionalCardType = getPromotionalCardToShow(primeMembershipStatus)
        )
    }

    data class PrimeMemberViewResult(
        val creditCard: CreditCard?,
        val membershipStatus: PrimeMembershipStatus,
        val promotionalCardType: PromotionalCardType
    )

    suspend fun await(): PrimeMemberViewResult = withContext(Dispatchers.IO) { invoke() }

    /**
     * Any non-Prime status gets CUSTOMER_SERVICE without consulting cards or preferences.
     */
    private fun getPromotionalCardToShow(primeMembershipStatus: PrimeMembershipStatus) =
        if (primeMembershipStatus is PrimeMembershipStatus.Prime) {
            getPrimePromotionalCard(primeMembershipStatus.membership)
        } else {
            PromotionalCardType.CUSTOMER_SERVICE
        }

    private fun getPrimePromotionalCard(primeMembership: Membership): PromotionalCardType = when {
        // Branches are checked top to bottom: an expired membership with no unexpired saved card
        // shows EXPIRED_SUBSCRIPTION even when hotels awareness is on, while an expired member
        // with a valid card falls through to the next checks.
        primeMembership.isExpired() && !hasValidCreditCards() -> PromotionalCardType.EXPIRED_SUBSCRIPTION
        primeFeaturesProviderInterface.isPrimeHotelsAwarenessActive() -> {
            if (preferencesController.isTheSpecialDayCampaignActive()) PromotionalCardType.HOTELS
            else {
                // The stored name must match a PromotionalCardType constant exactly, otherwise
                // valueOf throws IllegalArgumentException; an empty value falls back to
                // CUSTOMER_SERVICE.
                val promotionCardName = preferencesController.getStringValue("primePromoCardStatus")
                if (promotionCardName.isNotEmpty()) {
                    PromotionalCardType.valueOf(promotionCardName)
                } else {
                    PromotionalCardType.CUSTOMER_SERVICE
                }
            }
        }
        else -> PromotionalCardType.CUSTOMER_SERVICE
    }

    /**
     * With no saved cards any returns false, so the user counts as having no valid card.
     */
    private fun hasValidCreditCards() = creditCardsRepository.getCreditCards().any { !it.isExpired }
}
