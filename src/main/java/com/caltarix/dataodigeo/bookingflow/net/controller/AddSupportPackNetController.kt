package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.SupportPackRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import java.util.LinkedHashMap

/**
 * Sets the support pack of a booking's cart and returns the raw cart response without mapping it.
 */
class AddSupportPackNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String, SupportPackRequest) -> Either<MslError, CreateShoppingCartResponse> {
    private val api: SupportPackApi = serviceProvider.provideService(SupportPackApi::class.java)
    val headers: Map<String, String>

    init {
        val map = LinkedHashMap<String, String>()
        headerHelper.putAccept(MSLVersion.V5, map)
        headers = map
    }

    override fun invoke(
        bookingId: String,
        supportPackRequest: SupportPackRequest
    ): Either<MslError, CreateShoppingCartResponse> {
        val call = api.setSupportPackOptions(headers, bookingId, supportPackRequest)
        return try {
            call.execute()
        } catch (exception: Exception) {
            SyncEitherRequestHandler(serviceProvider.provideMslErrorConverter()).processFailure(exception)
        }
    }
}
