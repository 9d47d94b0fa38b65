/*
 * Exposes the repository's search as a no-argument function, so callers invoke the interactor
 * directly to get it.
 */
package com.caltarix.trip_summary_toolbar.domain.interactor

import com.caltarix.domain.entities.search.Search
import com.caltarix.trip_summary_toolbar.data.repository.TripSummarySearchRepository

class GetSearchInteractor(private val searchRepository: TripSummarySearchRepository) : () -> Search {
    override fun invoke(): Search = searchRepository.obtain()
}
