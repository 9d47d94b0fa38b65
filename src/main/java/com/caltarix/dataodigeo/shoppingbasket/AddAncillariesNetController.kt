/*
 * Adds ancillaries to a shopping basket through the shopping basket API, returning an MslError or
 * a SetAncillariesResponse. The class is itself a function of basket id and request, so callers
 * just invoke it.
 */
package com.caltarix.dataodigeo.shoppingbasket

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseRequest
import com.caltarix.dataodigeo.ancillaries.get.models.SetAncillariesResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class AddAncillariesNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (Long, AncillaryPurchaseRequest) -> Either<MslError, SetAncillariesResponse> {

    private val api = serviceProvider.provideService(ShoppingBasketApi::class.java)

    /**
     * This map is filled once at construction with the Accept entry for MSL version V5, and every
     * invocation sends the same map.
     */
    private val headers: Map<String, String> = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V5, this)
    }

    override fun invoke(
        shoppingBasketId: Long,
        ancillariesPurchaseRequest: AncillaryPurchaseRequest
    ): Either<MslError, SetAncillariesResponse> =
        api.setAncillaries(headers, shoppingBasketId, ancillariesPurchaseRequest).execute()
}
