/*
 * Declares how a subscription offer is retrieved, either for optional user data or remotely for
 * search criteria, and how the stored offer is cleared. Each retrieval returns an MslError or the
 * offer.
 */
package com.caltarix.domain.repositories.prime

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.domain.entities.prime.UserData
import com.caltarix.domain.entities.shoppingcart.SearchCriteria

interface ExposedSubscriptionOfferRepository {

    fun retrieveSubscriptionOffer(userData: UserData? = null): Either<MslError, MembershipSubscriptionOffer>

    fun retrieveRemoteSubscriptionOffer(
        userData: SearchCriteria
    ): Either<MslError, MembershipSubscriptionOffer>

    fun clearStoredSubscriptionOffer()
}
