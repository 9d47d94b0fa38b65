/*
 * Declares how a single membership offer is read, fetched remotely with search criteria, stored
 * and cleared, with failures as the Left of an Either.
 */
package com.caltarix.prime.subscription.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.domain.entities.prime.UserData
import com.caltarix.domain.entities.shoppingcart.SearchCriteria

/**
 * Uses the prime MembershipSubscriptionOffer, a different type from the prime.subscription one in
 * the offer list repository.
 */
interface SubscriptionOfferRepository {

    /**
     * A Right may still hold a null offer.
     */
    fun retrieveSubscriptionOffer(userData: UserData? = null): Either<MslError, MembershipSubscriptionOffer?>

    fun retrieveRemoteSubscriptionOffer(searchCriteria: SearchCriteria): Either<MslError, MembershipSubscriptionOffer?>

    fun storeSubscriptionOffer(subscriptionOffer: MembershipSubscriptionOffer?)

    fun clearStoredSubscriptionOffer()
}
