/*
 * Fetches subscription offers with one GraphQL query and wraps the outcome in an Either. Mapped
 * offers go on the Right, and any failure becomes an MslError with code UNKNOWN on the Left.
 */
package com.caltarix.prime.subscription.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer
import com.caltarix.prime.SubscriptionOffersQuery
import com.caltarix.prime.subscription.domain.net.SubscriptionOffersNetController

class SubscriptionOffersNetControllerImpl(private val frontEndClient: ApolloClient) : SubscriptionOffersNetController {

    /**
     * Missing data or a null offers list also ends as UNKNOWN, while an empty list is a successful
     * Right.
     */
    override suspend fun getSubscriptionOffers(): Either<MslError, List<MembershipSubscriptionOffer>> = try {
        val response = frontEndClient.query(SubscriptionOffersQuery()).execute()
        when {
            // Any GraphQL error takes precedence over partial data. Only the first error's message
            // is kept, or an empty string if there is none.
            response.hasErrors() -> response.processError()
            else -> response.data?.subscriptionOffers
                ?.map { mapQuery ->
                    mapQuery.map()
                }?.toRight() ?: MslError.from(ErrorCode.UNKNOWN).toLeft()
        }
    } catch (ex: ApolloHttpException) {
        // An HTTP failure passes its status code into the error, and exceptions of other types are
        // not caught here.
        MslError.from(ErrorCode.UNKNOWN, ex.statusCode).toLeft()
    }

    private fun ApolloResponse<SubscriptionOffersQuery.Data>.processError(): Either.Left<MslError> {
        return MslError.from(ErrorCode.UNKNOWN, this.errors?.firstOrNull()?.message.orEmpty()).toLeft()
    }
}
