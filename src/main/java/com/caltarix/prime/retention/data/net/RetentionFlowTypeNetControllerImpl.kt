/*
 * Fetches the retention flow type with one GraphQL query through the injected Apollo client and
 * returns it as an Either. A response with errors becomes a Left that carries the first error's
 * message. A response without errors is read down to its flow type, which is mapped to the domain
 * enum by constant name; a null at any level of the data gives a Left with no message.
 */
package com.caltarix.prime.retention.data.net

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.prime.RetentionFlowInfoQuery
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType
import com.caltarix.prime.retention.domain.net.RetentionFlowTypeNetController
import type.RetentionFlowType

class RetentionFlowTypeNetControllerImpl(private val frontEndClient: ApolloClient) :
    RetentionFlowTypeNetController {

    override suspend fun getRetentionFlowType(): Either<MslError, PrimeRetentionFlowType> {
        return try {
            val response = frontEndClient.query(RetentionFlowInfoQuery()).execute()
            // Errors are checked before data, so a response that has both errors and partial data
            // still gives a Left.
            if (response.hasErrors()) response.processFrontEndError()
            else response.getRetentionFlowType()
        } catch (e: ApolloHttpException) {
            // HTTP and network failures are turned into Left; other exceptions from execute()
            // propagate to the caller.
            MslError.from(ErrorCode.UNKNOWN, e.statusCode).toLeft()
        } catch (e: ApolloNetworkException) {
            MslError.from(ErrorCode.UNKNOWN, e.message).toLeft()
        }
    }

    /**
     * When the error list is null or empty, orEmpty makes the message an empty string.
     */
    private fun ApolloResponse<RetentionFlowInfoQuery.Data>.processFrontEndError(): Either.Left<MslError> =
        errors?.firstOrNull()?.message.orEmpty().let { message ->
            MslError.from(ErrorCode.UNKNOWN, message).toLeft()
        }

    private fun ApolloResponse<RetentionFlowInfoQuery.Data>.getRetentionFlowType(): Either<MslError, PrimeRetentionFlowType> {
        return data?.retentionInfo?.flowType?.let {
            val retentionFlowType = map(it)
            retentionFlowType.toRight()
        } ?: MslError.from(ErrorCode.UNKNOWN).toLeft()
    }
    private fun map(type: RetentionFlowType): PrimeRetentionFlowType {
        return try {
            // The match is by constant name, so a server value the domain enum lacks throws here
            // and becomes DEFAULT instead of failing the call.
            PrimeRetentionFlowType.valueOf(type.name)
        } catch (e: IllegalArgumentException) {
            PrimeRetentionFlowType.DEFAULT
        }
    }
}
