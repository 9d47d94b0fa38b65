/*
 * Fetches the subscription offer and flattens the repository's Either into a nullable value. Every
 * Left becomes null, so callers cannot tell an error from a missing offer.
 */
package com.caltarix.prime.common.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSubscriptionOfferInteractor(
    private val subscriptionOfferRepository: SubscriptionOfferRepository
) : () -> MembershipSubscriptionOffer? {
    override operator fun invoke(): MembershipSubscriptionOffer? = when (val offer = subscriptionOfferRepository.retrieveSubscriptionOffer()) {
        is Either.Left -> null
        is Either.Right -> offer.value
    }
    /**
     * Same lookup, run on Dispatchers.IO.
     */
    suspend fun await(): MembershipSubscriptionOffer? = withContext(Dispatchers.IO) {
        invoke()
    }
}
