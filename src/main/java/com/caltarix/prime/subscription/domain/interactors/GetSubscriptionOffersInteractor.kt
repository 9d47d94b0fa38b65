/*
 * Fetches the offer list from the offers repository and keeps only the free-trial offers, passing
 * any error through unchanged.
 */
package com.caltarix.prime.subscription.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferPeriod
import com.caltarix.domain.repositories.SuspendableEitherRepository

class GetSubscriptionOffersInteractor(
    private val subscriptionOffersRepository: SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>
) : suspend () -> Either<MslError, List<MembershipSubscriptionOffer>> {
    override suspend operator fun invoke(): Either<MslError, List<MembershipSubscriptionOffer>> {
        // obtain() returns a wrapper whose data holds the Either, and the branch on it decides
        // between filtering and returning the error.
        return when (val response = subscriptionOffersRepository.obtain().data) {
            is Either.Right -> Either.Right(response.value.filter {
                // For example, three offers of which one is FREE_TRIAL give a Right with that one
                // offer, and if none match, the result is a Right with an empty list, not an
                // error.
                it.subscriptionPeriod == SubscriptionOfferPeriod.FREE_TRIAL
            })
            is Either.Left -> response
        }
    }
}
