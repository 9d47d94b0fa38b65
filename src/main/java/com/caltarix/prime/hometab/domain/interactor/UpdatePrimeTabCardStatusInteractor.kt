/*
 * For Prime members while hotels awareness is active, each call moves a stored promotional-card
 * status to the next card, sets that card's shown flag, and saves the new status. In every other
 * case it changes no preferences.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.hometab.domain.PromotionalCardType

const val PRIME_PROMO_CARD_STATUS = "primePromoCardStatus"
const val PRIME_HOTELS_PROMO_CARD_SHOWN = "primeHotelsPromoCardShown"
const val PRIME_CUSTOMER_SERVICE_PROMO_CARD_SHOWN = "primeCustomerServicePromoCardShown"

class UpdatePrimeTabCardStatusInteractor(
    private val primeMarketsProvider: PrimeFeaturesProviderInterface,
    private val preferencesController: PreferencesControllerInterface,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor
) : () -> Unit {

    override fun invoke() {
        val isPrime = getPrimeMembershipStatusInteractor().isPrime
        if (primeMarketsProvider.isPrimeHotelsAwarenessActive() && isPrime) {
            // Traced over calls: an empty status gives CUSTOMER_SERVICE and marks it shown, and
            // CUSTOMER_SERVICE gives HOTELS and marks hotels shown. HOTELS or any other value
            // returns to CUSTOMER_SERVICE with no flag write, so the cards alternate after the
            // first call.
            val promotionalCardType =
                when (preferencesController.getStringValue(PRIME_PROMO_CARD_STATUS)) {
                    "" -> {
                        updateShownStatus(PRIME_CUSTOMER_SERVICE_PROMO_CARD_SHOWN)
                        PromotionalCardType.CUSTOMER_SERVICE
                    }
                    PromotionalCardType.CUSTOMER_SERVICE.name -> {
                        updateShownStatus(PRIME_HOTELS_PROMO_CARD_SHOWN)
                        PromotionalCardType.HOTELS
                    }
                    else -> PromotionalCardType.CUSTOMER_SERVICE
                }
            preferencesController.saveStringValue(PRIME_PROMO_CARD_STATUS, promotionalCardType.name)
        }
    }

    /**
     * Writes only when the flag is still false, and nothing here resets it.
     */
    private fun updateShownStatus(key: String) {
        if (!preferencesController.getBooleanValue(key)) {
            preferencesController.saveBooleanValue(key, true)
        }
    }
}
