/*
 * Lets domain code fetch a membership subscription offer for a SearchCriteria through
 * ExposedRetrieveRemoteSubscriptionOfferInteractor by delegating to the prime subscription
 * module's interactor.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedRetrieveRemoteSubscriptionOfferInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.domain.entities.shoppingcart.SearchCriteria
import com.caltarix.prime.subscription.domain.interactors.RetrieveRemoteSubscriptionOfferInteractor

class ExposedRetrieveRemoteSubscriptionOfferInteractorAdapter(
    private val retrieveRemoteSubscriptionOfferInteractor: RetrieveRemoteSubscriptionOfferInteractor
) : ExposedRetrieveRemoteSubscriptionOfferInteractor {
    /**
     * Returns the Either unchanged, carrying either an MslError or an offer that may itself be
     * null, so callers must handle both a failure and an empty success.
     */
    override fun invoke(searchCriteria: SearchCriteria): Either<MslError, MembershipSubscriptionOffer?> {
        return retrieveRemoteSubscriptionOfferInteractor.invoke(searchCriteria)
    }
}
