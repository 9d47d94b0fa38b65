package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.repositories.legacy.repositories.Repository

/**
 * The search the funnel started from, through the memory cache and the stored copy.
 */
class SearchRepositoryImpl(
    private val searchDataHandler: Repository<String, Search>
) : SearchRepository {

    override fun update(search: Search?) = searchDataHandler.update(search)

    override fun obtain(): Search? = searchDataHandler.obtain().payload

    override fun clear() = searchDataHandler.clear()
}
