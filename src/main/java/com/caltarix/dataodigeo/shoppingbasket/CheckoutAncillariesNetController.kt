/*
 * Checks out the ancillaries of a shopping basket through the shopping basket API and returns
 * either an MslError or a CheckoutResponse. Callers invoke it as a function of basket id and
 * checkout request.
 */
package com.caltarix.dataodigeo.shoppingbasket

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseCheckoutRequest
import com.caltarix.dataodigeo.ancillaries.get.models.CheckoutResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class CheckoutAncillariesNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (Long, AncillaryPurchaseCheckoutRequest) -> Either<MslError, CheckoutResponse> {

    private val api = serviceProvider.provideService(ShoppingBasketApi::class.java)

    /**
     * The map is built once when the controller is created: putAccept writes the V5 Accept header
     * into it, and it is then exposed only as a read-only Map.
     */
    private val headers: Map<String, String> = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V5, this)
    }

    override fun invoke(
        shoppingBasketId: Long,
        ancillaryPurchaseCheckoutRequest: AncillaryPurchaseCheckoutRequest
    ): Either<MslError, CheckoutResponse> =
        api.checkout(headers, shoppingBasketId, ancillaryPurchaseCheckoutRequest).execute()
}
