/*
 * Fetches a booking's customer-service queue through a GraphQL query and turns the outcome into an
 * Either. Errors reported in the response, a response with no data, and HTTP or network exceptions
 * all become a GraphQLError on the Left. Otherwise the queue is mapped to the domain CSInfo on the
 * Right.
 */
package com.caltarix.chatbot.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.caltarix.chatbot.GetCSQueueQuery
import com.caltarix.chatbot.domain.CSInfo
import com.caltarix.chatbot.domain.CSQueue
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.GraphQLError
import type.QueueRequest
import type.QueueRequestType
import type.QueueStatus

internal class GetCSInfoNetController(
    private val frontEndClient: ApolloClient
) : suspend (String) -> Either<GraphQLError, CSInfo> {

    override suspend fun invoke(bookingId: String): Either<GraphQLError, CSInfo> {
        return try {
            val request = QueueRequest(
                type = QueueRequestType.HSA_MMB,
                bookingId = Optional.presentIfNotNull(bookingId.toLong())
            )
            val query = GetCSQueueQuery(request)
            val response = frontEndClient.query(query).execute()

            // Errors win over data, so a response carrying both is reported as a failure.
            if (response.hasErrors()) {
                processErrors(response)
            } else {
                response.data?.let { data -> mapToDomain(data.getCSQueue).toRight() }
                    ?: emptyResponseError()
            }
        } catch (e: ApolloHttpException) {
            GraphQLError(e.message).toLeft()
        } catch (e: ApolloNetworkException) {
            GraphQLError(e.message).toLeft()
        }
    }

    /**
     * The message is the string form of the whole error list.
     */
    private fun processErrors(response: ApolloResponse<GetCSQueueQuery.Data>) =
        GraphQLError(response.errors.toString()).toLeft()

    private fun emptyResponseError() = GraphQLError(EMPTY_RESPONSE_MESSAGE).toLeft()

    private fun mapToDomain(queue: GetCSQueueQuery.GetCSQueue) =
        CSInfo(
            queue = queue.queue?.let {
                CSQueue(
                    name = it.name,
                    status = when (it.status) {
                        QueueStatus.OPEN -> com.caltarix.chatbot.domain.QueueStatus.OPEN
                        QueueStatus.OUTSIDE_WORKING_HOURS -> com.caltarix.chatbot.domain.QueueStatus.OUTSIDE_WORKING_HOURS
                        else -> com.caltarix.chatbot.domain.QueueStatus.UNKNOWN
                    }
                )
            }
        )

    companion object {
        const val EMPTY_RESPONSE_MESSAGE = "Empty response"
    }
}
