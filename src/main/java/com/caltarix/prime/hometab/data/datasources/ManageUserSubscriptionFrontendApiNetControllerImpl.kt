/*
 * Sends the UpdateUserMembershipMutation for an email through the Apollo client and turns the
 * outcome into an Either. GraphQL errors and HTTP failures become an MslError, and a successful
 * response becomes the returned auto-renewal flag.
 */
package com.caltarix.prime.hometab.data.datasources

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.prime.UpdateUserMembershipMutation
import com.caltarix.prime.hometab.domain.data.datasources.ManageUserSubscriptionFrontendApiNetController

@Suppress("TooGenericExceptionCaught")
internal class ManageUserSubscriptionFrontendApiNetControllerImpl(
    private val frontEndClient: ApolloClient
) : ManageUserSubscriptionFrontendApiNetController {

    /**
     * Runs the mutation and suspends until the response arrives. It returns Right(true) only when
     * the response carries a status that converts to true; every other successful response gives
     * Right(false).
     */
    override suspend fun enableAutoRenewal(email: String): Either<MslError, Boolean> {
        return try {
            val subscriptionCall = frontEndClient.mutate(UpdateUserMembershipMutation(email))
            val subscriptionResponse = subscriptionCall.execute()
            // A response can carry GraphQL errors even when the HTTP call succeeds, so errors are
            // checked before data is read.
            if (subscriptionResponse.hasErrors()) {
                MslError.from(ErrorCode.UNKNOWN).toLeft()
            } else {
                // Any null step in this chain (no data, no updateUserMembership, no status) falls
                // through to false.
                val autoRenewalStatus = subscriptionResponse.data
                    ?.updateUserMembership
                    ?.autoRenewalStatus
                (autoRenewalStatus?.toBoolean() ?: false).toRight()
            }
        } catch (apolloHttpException: ApolloHttpException) {
            // Keeps the HTTP status code on the error, so callers can tell it apart from the
            // code-less UNKNOWN error used for GraphQL errors.
            MslError.from(ErrorCode.UNKNOWN, apolloHttpException.statusCode).toLeft()
        }
    }
}
