/*
 * Lets the trip summary toolbar read the current Search through its own repository interface by
 * forwarding obtain to the legacy SearchRepository unchanged.
 */
package com.caltarix.injector.adapter.tripsummary

import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import com.caltarix.trip_summary_toolbar.data.repository.TripSummarySearchRepository

class TripSummarySearchRepositoryAdapter(
    private val searchRepository: SearchRepository
) : TripSummarySearchRepository {

    override fun obtain(): Search = searchRepository.obtain()
}
