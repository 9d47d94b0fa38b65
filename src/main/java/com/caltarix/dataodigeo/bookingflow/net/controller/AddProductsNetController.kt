package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import java.util.LinkedHashMap

/**
 * Invoked as a function: adds products (insurances, promotional codes, a membership subscription)
 * to the shopping cart and returns the mapped cart, or an MslError when the call fails.
 */
class AddProductsNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val shoppingCartMapper: ShoppingCartMapper,
    private val crashlyticsController: CrashlyticsController
) : (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart> {

    private val api: AddProductsApi = serviceProvider.provideService(AddProductsApi::class.java)
    val headers: Map<String, String>

    init {
        val map = LinkedHashMap<String, String>()
        headerHelper.putAccept(MSLVersion.V3, map)
        headers = map
    }

    override fun invoke(modifyShoppingCartRequest: ModifyShoppingCartRequest): Either<MslError, ShoppingCart> {
        val requestHandler = SyncEitherRequestHandler(serviceProvider.provideMslErrorConverter())
        return try {
            requestHandler.processSuccess(api.addProduct(headers, modifyShoppingCartRequest).execute())
                .map { shoppingCartMapper.map(it) }
        } catch (exception: Exception) {
            crashlyticsController.trackNonFatal(exception)
            requestHandler.processFailure(exception)
        }
    }
}
