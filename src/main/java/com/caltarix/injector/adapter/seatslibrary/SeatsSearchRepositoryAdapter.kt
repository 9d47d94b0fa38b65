/*
 * Gives the seats library its current Search by delegating obtain to the wrapped SearchRepository,
 * adding no caching or changes.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.bookingflow.data.SearchRepository
import com.caltarix.domain.entities.search.Search
import com.caltarix.seats.domain.repository.SeatsSearchRepository

class SeatsSearchRepositoryAdapter(
    private val searchRepository: SearchRepository
) : SeatsSearchRepository {

    override fun obtain(): Search {
        return searchRepository.obtain()
    }
}
