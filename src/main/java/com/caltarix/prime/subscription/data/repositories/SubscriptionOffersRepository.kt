/*
 * Builds the offers repository by passing a cache source and a remote source, in that order, as
 * one list to the SuspendableEitherRepository base, which does all of the work.
 */
package com.caltarix.prime.subscription.data.repositories

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer
import com.caltarix.domain.repositories.SuspendableEitherRepository
import com.caltarix.domain.repositories.SuspendableSimpleSource

class SubscriptionOffersRepository(
    cacheSource: SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>,
    remoteSource: SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>
) : SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>>(
    listOf(cacheSource, remoteSource)
)
