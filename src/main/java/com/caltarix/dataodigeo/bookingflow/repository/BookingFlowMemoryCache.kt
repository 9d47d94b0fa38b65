package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.legacy.repositories.Cache

/**
 * Keeps the last result read for the booking flow in memory, whatever key it is asked with; until
 * a valid result is stored it answers with an invalid one, so the repository reads its sources.
 */
open class BookingFlowMemoryCache<Data> : Cache<String, Result<Data>> {

    private var result: Result<Data>? = null

    override fun update(data: Result<Data>) {
        result = data
    }

    override fun request(params: String?): Result<Data> = result ?: Result<Data>().setValid(false)

    override fun clear() {
        result = null
    }
}
