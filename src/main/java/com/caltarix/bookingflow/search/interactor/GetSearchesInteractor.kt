/*
 * Reads the complete stored searches from the database handler and hands them to callers in two
 * shapes. call() filters out searches with incomplete segments and wraps the rest in a Result,
 * while callSync() returns the list as read in an Either. A null from the handler becomes an
 * UNKNOWN error on both paths.
 */
package com.caltarix.bookingflow.search.interactor

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.domain.usecases.BaseInteractor
import java.util.concurrent.ExecutorService

class GetSearchesInteractor(executor: ExecutorService, postExecutionThread: PostExecutionThread, private val searchesHandler: SearchesHandlerInterface, crashlyticsController: CrashlyticsController) : BaseInteractor<Void?, MutableList<StoredSearch>>(executor, postExecutionThread, crashlyticsController) {

    override fun call(): Result<MutableList<StoredSearch>> {
        val searches = searchesHandler.getCompleteSearchesFromDB()
        return if (searches != null) {
            Result.success(sanitizeStoredSearches(searches).toMutableList())
        } else {
            Result.error(MslError.from(ErrorCode.UNKNOWN))
        }
    }

    fun callSync(): Either<MslError, List<StoredSearch>> {
        val searches = searchesHandler.getCompleteSearchesFromDB()
        // No sanitizing happens here, so searches with incomplete segments still reach the caller.
        return searches?.toRight()
            ?: MslError.from(ErrorCode.UNKNOWN).toLeft()

    }

    // Keeps only the searches whose segments all have an origin and a destination
    private fun sanitizeStoredSearches(searches: List<StoredSearch>): MutableList<StoredSearch> {
        val sanitizedSearches: MutableList<StoredSearch> = ArrayList()
        for (search in searches) {
            val segmentList = search.segmentList
            // A segment fails only when an end has neither the object nor its IATA code. For
            // example, a segment with a null origin but a set originIATACode still passes. A
            // search with an empty segment list is kept.
            if (segmentList.isEmpty() || !segmentList.any { segment -> (segment.destination == null && segment.destinationIATACode == null) || (segment.origin == null && segment.originIATACode == null)
                }) {
                sanitizedSearches.add(search)
            }
        }
        return sanitizedSearches
    }
}
