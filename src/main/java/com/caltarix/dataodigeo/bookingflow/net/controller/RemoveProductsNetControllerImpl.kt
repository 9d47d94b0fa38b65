/*
 * Sends a remove-product request for a shopping cart and returns either an MslError or the updated
 * ShoppingCart. The API service and a V3 Accept header map are built once at construction and
 * reused on every invoke. Each call runs synchronously and passes its raw result through a
 * SyncEitherRequestHandler. A success body is cast to CreateShoppingCartResponse and mapped to the
 * domain cart with ShoppingCartMapper. An exception thrown by execute or by processSuccess is
 * reported to Crashlytics as non-fatal and then given to processFailure.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import java.util.LinkedHashMap

class RemoveProductsNetControllerImpl(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val shoppingCartMapper: ShoppingCartMapper,
    private val crashlyticsController: CrashlyticsController
) : (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart> {

    private val api: RemoveProductApi = serviceProvider.provideService(RemoveProductApi::class.java)
    /**
     * Filled once in init and never changed afterwards, so the same header map goes out with every
     * request.
     */
    val headers: Map<String, String>

    init {
        val map = LinkedHashMap<String, String>()
        headerHelper.putAccept(MSLVersion.V3, map)
        headers = map
    }

    override fun invoke(modifyShoppingCartRequest: ModifyShoppingCartRequest): Either<MslError, ShoppingCart> {
        val call = api.removeProduct(headers, modifyShoppingCartRequest)
        // A fresh handler is built for each call, from the provider's MSL error converter.
        val requestHandler = SyncEitherRequestHandler(
            serviceProvider.provideMslErrorConverter()
        )

        return try {
            val executedCall = call.execute()

            requestHandler.processSuccess(executedCall)
                .map { shoppingCartMapper.map(it as CreateShoppingCartResponse) }
        } catch (exception: Exception) {
            crashlyticsController.trackNonFatal(exception)
            requestHandler.processFailure(exception)
        }
    }
}
