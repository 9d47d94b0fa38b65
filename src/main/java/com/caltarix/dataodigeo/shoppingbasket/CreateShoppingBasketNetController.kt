/*
 * Creates a shopping basket by building a request from an id, visit information and email, then
 * sending it through the shopping basket API. The result comes back as either an MslError or a
 * CreateShoppingBasketResponse.
 */
package com.caltarix.dataodigeo.shoppingbasket

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.msl.model.shoppingBasket.CreateShoppingBasketRequest
import com.caltarix.msl.model.shoppingBasket.CreateShoppingBasketResponse

class CreateShoppingBasketNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
) : (Long, String, String) -> Either<MslError, CreateShoppingBasketResponse> {

    private val api = serviceProvider.provideService(ShoppingBasketApi::class.java)

    /**
     * Unlike the other controllers, this map keeps its mutable type, but it is only filled here,
     * with the V5 Accept header.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V5, this)
    }

    override fun invoke(
        id: Long,
        visitInformation: String,
        email: String
    ): Either<MslError, CreateShoppingBasketResponse> {
        val createShoppingBasketRequest = CreateShoppingBasketRequest(id, visitInformation, email)
        return api.create(headers, createShoppingBasketRequest).execute()
    }
}
