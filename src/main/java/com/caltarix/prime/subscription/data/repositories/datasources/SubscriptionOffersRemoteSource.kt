/*
 * Adapts the offers net controller to the simple source interface, so it fits the remote slot of
 * the offers repository.
 */
package com.caltarix.prime.subscription.data.repositories.datasources

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer
import com.caltarix.domain.repositories.SuspendableSimpleSource
import com.caltarix.prime.subscription.domain.net.SubscriptionOffersNetController

class SubscriptionOffersRemoteSource(

    private val netController: SubscriptionOffersNetController

) : SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> {
    /**
     * The Unit key carries nothing and is ignored; the controller's Either, error or offer list,
     * is returned unchanged.
     */
    override suspend fun request(unit: Unit) = netController.getSubscriptionOffers()
}
