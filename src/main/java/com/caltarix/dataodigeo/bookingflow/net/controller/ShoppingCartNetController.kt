/*
 * Creates a shopping cart by sending a CreateShoppingCartRequestModel through ShoppingCartApi and
 * returns either an MslError or the CreateShoppingCartResponse. A single Accept header map from
 * the helper's default putAccept is filled in init and reused for every synchronous call. The
 * call's Either result is returned unchanged, and exceptions thrown by execute are not caught
 * here.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import java.util.LinkedHashMap

class ShoppingCartNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (CreateShoppingCartRequestModel) -> Either<MslError, CreateShoppingCartResponse> {

    private val api: ShoppingCartApi =
        serviceProvider.provideService(ShoppingCartApi::class.java)
    private val headers: MutableMap<String, String> = LinkedHashMap()

    init {
        headerHelper.putAccept(headers)
    }

    override fun invoke(createShoppingCartRequestModel: CreateShoppingCartRequestModel): Either<MslError, CreateShoppingCartResponse> =
        api.createShoppingCart(headers, createShoppingCartRequestModel).execute()
}
