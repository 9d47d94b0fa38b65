/*
 * Runs the price freeze list GraphQL query through the Apollo client and folds every outcome into
 * a Result, so no exception raised inside the query block reaches the caller.
 */
package com.caltarix.pricefreeze.common.data

import com.apollographql.apollo3.ApolloClient
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.pricefreeze.PriceFreezeListQuery

internal class PriceFreezeNetController(private val frontEndClient: ApolloClient) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun getPriceFreezeList(): Result<PriceFreezeListQuery.Data> {
        return kotlin.runCatching<Result<PriceFreezeListQuery.Data>> {
            val resultQuery = frontEndClient.query(PriceFreezeListQuery()).execute()
            // A response carrying GraphQL errors and any exception caught below both become the
            // same UNKNOWN error, so callers cannot tell them apart.
            if (resultQuery.hasErrors()) {
                Result.error(MslError.from(ErrorCode.UNKNOWN))
            } else {
                Result.success(resultQuery.data)
            }
        }.getOrElse { Result.error(MslError.from(ErrorCode.UNKNOWN)) }
    }
}
