/*
 * Fetches boarding products for an id through a service built once from the provider. Each request
 * carries a header map that is filled once at construction, so every request sends the same Accept
 * value for MSL V5.
 */
package com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.ancillaries.handluggage.BoardingProductsResponse
import com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.response.BoardingProductsApi
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class ProductsNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) {
    private val api: BoardingProductsApi = serviceProvider.provideService(BoardingProductsApi::class.java)

    /**
     * putAccept writes into this map during initialisation, and the same map instance is reused
     * for every request.
     */
    private val headers: MutableMap<String, String> = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V5, this)
    }

    /**
     * Passes mctId through unchanged, null included, and returns the Either produced by execute.
     */
    fun invokeBoardingProducts(mctId: Long?): Either<MslError, BoardingProductsResponse> {
        return api.getProducts(mctId, headers).execute()
    }
}
