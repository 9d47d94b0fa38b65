/*
 * Forwards the price freeze itineraries request to the concrete implementation, so callers depend
 * only on the exposed domain contract and not on the price freeze module.
 */
package com.caltarix.injector.adapter.pricefreeze

import com.caltarix.domain.adapter.ExposedGetPriceFreezeItinerariesInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.pricefreeze.common.domain.GetPriceFreezeItinerariesInteractorImpl

internal class ExposedGetPriceFreezeItinerariesInteractorAdapter(
    private val getPriceFreezeItinerariesInteractor: GetPriceFreezeItinerariesInteractorImpl
) : ExposedGetPriceFreezeItinerariesInteractor {

    override suspend fun invoke(priceFreezeMvp4Enabled: Boolean): Either<MslError, List<PriceFreezeProduct>> {
        // The flag passes through unchanged, and any MslError comes back to the caller as is.
        return getPriceFreezeItinerariesInteractor(priceFreezeMvp4Enabled)
    }
}
