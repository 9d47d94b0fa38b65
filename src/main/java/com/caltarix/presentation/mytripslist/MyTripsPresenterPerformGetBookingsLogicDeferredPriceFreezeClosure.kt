/*
 * Exposes the presenter's price-freeze lookup as a suspending function of a CoroutineScope. The
 * scope argument goes unused and the presenter's Either of error or price-freeze products is
 * returned as is.
 */
package com.caltarix.presentation.mytripslist

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import kotlinx.coroutines.CoroutineScope

internal class MyTripsPresenterPerformGetBookingsLogicDeferredPriceFreezeClosure(
    private val presenter: MyTripsPresenter
) : suspend (CoroutineScope) -> Either<MslError, List<PriceFreezeProduct>> {
    override suspend fun invoke(scope: CoroutineScope): Either<MslError, List<PriceFreezeProduct>> =
        presenter.getPriceFreezeProducts()
}
