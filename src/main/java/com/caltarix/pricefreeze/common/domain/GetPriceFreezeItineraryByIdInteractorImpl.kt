/*
 * Fetches one itinerary by id and maps it to a PriceFreezeProduct, turning every repository
 * failure into an UNKNOWN error.
 */
package com.caltarix.pricefreeze.common.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.usecase.GetPriceFreezeItineraryByIdInteractor
import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper

internal class GetPriceFreezeItineraryByIdInteractorImpl(
    private val priceFreezeRepository: PriceFreezeRepository,
    private val mapper: PriceFreezeProductMapper
) : GetPriceFreezeItineraryByIdInteractor {
    /**
     * The id and priceFreezeOnly flag go to the repository unchanged; the original error is
     * dropped, so callers cannot tell a missing itinerary from other failures.
     */
    override suspend operator fun invoke(
        id: String,
        priceFreezeOnly: Boolean
    ): Either<MslError, PriceFreezeProduct> = when (val result = priceFreezeRepository.getItineraryById(id, priceFreezeOnly)) {
        // Any repository error is reported as an unknown error
        is Either.Left -> MslError.from(ErrorCode.UNKNOWN).toLeft()
        is Either.Right -> mapper.map(result.value).toRight()
    }
}
