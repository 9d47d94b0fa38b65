/*
 * Loads itineraries from the repository and maps each one into a PriceFreezeProduct, returning
 * either the whole list or a single error.
 */
package com.caltarix.pricefreeze.common.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper

/**
 * Implemented as a suspend function type, so callers invoke the instance directly with the
 * priceFreezeOnly flag.
 */
internal class GetPriceFreezeItinerariesInteractorImpl(
    private val priceFreezeRepository: PriceFreezeRepository,
    private val mapper: PriceFreezeProductMapper
) : suspend (Boolean) -> Either<MslError, List<PriceFreezeProduct>> {
    /**
     * priceFreezeOnly is passed straight to the repository; an empty list yields an empty Right.
     */
    override suspend operator fun invoke(
        priceFreezeOnly: Boolean
    ): Either<MslError, List<PriceFreezeProduct>> =
        when (val result = priceFreezeRepository.getItinerariesList(priceFreezeOnly)) {
            is Either.Left -> result
            // A failure while mapping any itinerary turns the whole result into an unknown error
            is Either.Right -> runCatching { result.value.map(mapper::map) }
                .fold(
                    onSuccess = { it.toRight() },
                    onFailure = { MslError.from(ErrorCode.UNKNOWN).toLeft() }
                )
        }
}
