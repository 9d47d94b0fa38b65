/*
 * Creates a shopping cart with a price freeze and returns either an MslError or a
 * CreateShoppingCartResponse. The service and a V6 Accept header map are set up once and reused.
 * Each invoke runs one synchronous call and returns its Either as it is.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.domain.bookingflow.entity.shoppingcart.freeze.CreateShoppingCartPriceFreezeRequestModel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import java.util.LinkedHashMap

class ShoppingCartPriceFreezeNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (CreateShoppingCartPriceFreezeRequestModel) -> Either<MslError, CreateShoppingCartResponse> {

    private val api: ShoppingCartPriceFreezeApi =
        serviceProvider.provideService(ShoppingCartPriceFreezeApi::class.java)
    private val headers: MutableMap<String, String> = LinkedHashMap()

    init {
        headerHelper.putAcceptV6(headers)
    }

    /**
     * Exceptions thrown by execute are not caught and go on to the caller.
     */
    override fun invoke(createShoppingCartRequestModel: CreateShoppingCartPriceFreezeRequestModel): Either<MslError, CreateShoppingCartResponse> =
        api.createShoppingCartPriceFreeze(headers, createShoppingCartRequestModel).execute()
}
