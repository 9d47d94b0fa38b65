/*
 * Bridges the subscription module's offer repository to the domain-facing
 * ExposedSubscriptionOfferRepository, forwarding each call unchanged. Both retrieval methods cast
 * the delegate's Either result to Either<MslError, MembershipSubscriptionOffer>.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.domain.entities.prime.UserData
import com.caltarix.domain.entities.shoppingcart.SearchCriteria
import com.caltarix.domain.repositories.prime.ExposedSubscriptionOfferRepository
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository

class PrimeSubscriptionOfferRepositoryAdapter(
    private val subscriptionOfferRepository: SubscriptionOfferRepository
) : ExposedSubscriptionOfferRepository {

    @Suppress("UNCHECKED_CAST")
    override fun retrieveRemoteSubscriptionOffer(
        searchCriteria: SearchCriteria
    ): Either<MslError, MembershipSubscriptionOffer> {
        // The cast is unchecked because generic types are erased: only the Either class is checked
        // at runtime, so a mismatched left or right type would surface as a ClassCastException
        // where a caller reads the value.
        return subscriptionOfferRepository.retrieveRemoteSubscriptionOffer(searchCriteria) as Either<MslError, MembershipSubscriptionOffer>
    }

    @Suppress("UNCHECKED_CAST")
    override fun retrieveSubscriptionOffer(
        data: UserData?
    ): Either<MslError, MembershipSubscriptionOffer> {
        // The same unchecked cast applies here; a null UserData is passed through as is, so null
        // handling is up to the delegate.
        return subscriptionOfferRepository.retrieveSubscriptionOffer(data) as Either<MslError, MembershipSubscriptionOffer>
    }

    override fun clearStoredSubscriptionOffer() {
        subscriptionOfferRepository.clearStoredSubscriptionOffer()
    }
}
