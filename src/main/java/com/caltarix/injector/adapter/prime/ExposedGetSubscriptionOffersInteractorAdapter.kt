/*
 * Adapts the suspending subscription offers lookup to the domain interface by calling the wrapped
 * interactor's invoke operator.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedGetSubscriptionOffersInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor

internal class ExposedGetSubscriptionOffersInteractorAdapter(
    private val getSubscriptionOffersInteractor: GetSubscriptionOffersInteractor
) : ExposedGetSubscriptionOffersInteractor {

    /**
     * Either holds an MslError on one side or the full list of offers on the other, and it is
     * returned unchanged.
     */
    override suspend fun invoke(): Either<MslError, List<MembershipSubscriptionOffer>> =
        getSubscriptionOffersInteractor()
}
