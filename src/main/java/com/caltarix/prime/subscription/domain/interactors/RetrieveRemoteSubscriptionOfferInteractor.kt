/*
 * Drops the stored offer and then fetches a fresh one remotely for the given search criteria.
 */
package com.caltarix.prime.subscription.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.domain.entities.shoppingcart.SearchCriteria
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository

class RetrieveRemoteSubscriptionOfferInteractor(
    private val subscriptionOfferRepository: SubscriptionOfferRepository
) : (SearchCriteria) -> Either<MslError, MembershipSubscriptionOffer?> {

    override fun invoke(searchCriteria: SearchCriteria): Either<MslError, MembershipSubscriptionOffer?> {
        // The clear runs before the fetch, so if the remote call fails, the earlier stored offer
        // is already gone.
        subscriptionOfferRepository.clearStoredSubscriptionOffer()
        return subscriptionOfferRepository.retrieveRemoteSubscriptionOffer(searchCriteria)
    }
}
