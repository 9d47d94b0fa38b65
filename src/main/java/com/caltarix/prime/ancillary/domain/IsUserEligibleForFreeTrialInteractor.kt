/*
 * Decides free-trial eligibility from the subscription offer.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.domain.core.Either
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository

import java.math.BigDecimal

class IsUserEligibleForFreeTrialInteractor(
    private val subscriptionOfferRepository: SubscriptionOfferRepository
) : () -> Boolean {

    /**
     * A Left counts as eligible. A Right is eligible only when the price equals BigDecimal.ZERO,
     * and since equals also compares scale, 0.00 gives false, as do a null offer or a null price.
     */
    override fun invoke(): Boolean = when (val subscriptionOffer = subscriptionOfferRepository.retrieveSubscriptionOffer()) {
        is Either.Left -> true
        is Either.Right -> subscriptionOffer.value?.price == BigDecimal.ZERO
    }
}
