/*
 * Reads the current subscription offer from the repository and reduces it to a price as a Double,
 * so callers always get a number even when retrieval fails.
 */
package com.caltarix.prime.benefits.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSubscriptionOfferPriceInteractor internal constructor(
    private val subscriptionOfferRepository: SubscriptionOfferRepository
) : () -> Double {

    override fun invoke(): Double {
        // Left, a null offer or a null price all give 0.0.
        return when (val either = subscriptionOfferRepository.retrieveSubscriptionOffer()) {
            is Either.Right -> either.value?.price?.toDouble() ?: 0.0
            is Either.Left -> 0.0
        }
    }

    suspend fun await(): Double {
        return withContext(Dispatchers.IO) {
            invoke()
        }
    }
}
