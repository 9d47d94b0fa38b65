package com.caltarix.pricefreeze.common.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.pricefreeze.PriceFreezeListQuery

/**
 * The user's frozen itineraries, read from the server or from the cache of the last fetch; errors
 * come back as the Left of the Either.
 */
interface PriceFreezeRepository {

    suspend fun getItinerariesList(useCache: Boolean): Either<MslError, List<PriceFreezeListQuery.PriceFreezeItinerary>>

    suspend fun getItineraryById(id: String, useCache: Boolean): Either<MslError, PriceFreezeListQuery.PriceFreezeItinerary>

    fun clearCache()
}
