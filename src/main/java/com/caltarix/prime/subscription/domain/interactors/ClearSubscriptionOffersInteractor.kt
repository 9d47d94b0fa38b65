/*
 * Empties the offers repository through its base class clear; as a suspend function type, it has
 * to be called from a coroutine.
 */
package com.caltarix.prime.subscription.domain.interactors

import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer
import com.caltarix.domain.repositories.SuspendableEitherRepository

class ClearSubscriptionOffersInteractor(
    private val subscriptionOffersRepository: SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        subscriptionOffersRepository.clear()
    }
}
