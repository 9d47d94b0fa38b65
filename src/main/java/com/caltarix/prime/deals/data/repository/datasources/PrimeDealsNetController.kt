/*
 * Runs the Prime deals GraphQL query through Apollo and wraps the outcome in a domain Result,
 * turning every failure into ErrorCode.UNKNOWN.
 */
package com.caltarix.prime.deals.data.repository.datasources

import com.apollographql.apollo3.ApolloClient
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.prime.PrimeDealsQuery

class PrimeDealsNetController(private val frontEndClient: ApolloClient) {

    suspend fun retrievePrimeDeals(originId: Int, departureDate: String, arrivalDate: String): Result<PrimeDealsQuery.Data> {
        return try {
            val response = frontEndClient.query(PrimeDealsQuery(originId, departureDate, arrivalDate)).execute()
            with(response) {
                // A response carrying GraphQL errors counts as a failure even if some data also
                // came back.
                if (hasErrors()) {
                    Result.error(MslError.from(ErrorCode.UNKNOWN))
                } else {
                    Result.success(data)
                }
            }
        } catch (ex: Exception) {
            // Any exception from the query ends here too, so callers cannot tell failure causes
            // apart.
            Result.error(MslError.from(ErrorCode.UNKNOWN))
        }
    }
}
