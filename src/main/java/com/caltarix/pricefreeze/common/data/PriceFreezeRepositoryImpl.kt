/*
 * Serves price freeze itineraries to the domain layer from the network controller and an in-memory
 * list, which is overwritten on each successful server fetch. List requests return an empty
 * success when the A/B flag is off, and otherwise read the cache or go to the server. Lookups by
 * id use the same list: a server fetch refreshes the cache, and the id is then searched there.
 * clearCache empties the list, so the next cached read fetches again.
 */
package com.caltarix.pricefreeze.common.data

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.pricefreeze.PriceFreezeListQuery
import com.caltarix.pricefreeze.common.domain.PriceFreezeRepository

internal class PriceFreezeRepositoryImpl(
    val priceFreezeNetController: PriceFreezeNetController,
    val abTestController: ABTestController
) : PriceFreezeRepository {

    /**
     * An empty list means nothing is loaded yet, so an empty server reply leaves it empty and
     * cached reads keep fetching again.
     */
    private var cache = mutableListOf<PriceFreezeListQuery.PriceFreezeItinerary>()

    override suspend fun getItinerariesList(useCache: Boolean): Either<MslError, List<PriceFreezeListQuery.PriceFreezeItinerary>> {
        if (!abTestController.isPriceFreezeEnabled()) {
            return emptyList<PriceFreezeListQuery.PriceFreezeItinerary>().toRight()
        }

        return if (useCache) {
            when (cache.isEmpty()) {
                true -> getItinerariesListFromServer()
                false -> cache.toRight()
            }
        } else {
            getItinerariesListFromServer()
        }
    }

    override suspend fun getItineraryById(id: String, useCache: Boolean): Either<MslError, PriceFreezeListQuery.PriceFreezeItinerary> {
        return if (useCache && cache.isNotEmpty()) {
            getItineraryByIdFromCache(id)
        } else {
            getItineraryByIdFromServer(id)
        }
    }

    override fun clearCache() {
        cache.clear()
    }

    private suspend fun getItinerariesListFromServer(): Either<MslError, List<PriceFreezeListQuery.PriceFreezeItinerary>> =
        priceFreezeNetController.getPriceFreezeList().run {
            if (this.isSuccess()) {
                cache = this.get().priceFreezeItineraries as MutableList<PriceFreezeListQuery.PriceFreezeItinerary>
                cache.toRight()
            } else {
                this.error.toLeft()
            }
        }

    private fun getItineraryByIdFromCache(id: String): Either<MslError, PriceFreezeListQuery.PriceFreezeItinerary> =
        cache.find { it.id == id }?.toRight()
            ?: MslError.from(ErrorCode.UNKNOWN).toLeft()

    /**
     * If the fetch fails, the cache keeps its previous contents and the id is still searched
     * there, so the network error is never returned and a miss yields UNKNOWN.
     */
    private suspend fun getItineraryByIdFromServer(id: String): Either<MslError, PriceFreezeListQuery.PriceFreezeItinerary> =
        priceFreezeNetController.getPriceFreezeList().also {
            when (it.isSuccess()) {
                true -> cache = it.get().priceFreezeItineraries as MutableList<PriceFreezeListQuery.PriceFreezeItinerary>
                false -> return@also
            }
        }.let { // Error is handled inside getItineraryByIdFromCache
            getItineraryByIdFromCache(id)
        }
}
