/*
 * Deletes the support pack options of a booking and returns either an MslError or the resulting
 * CreateShoppingCartResponse. The service and a V5 Accept header map are created once when the
 * controller is built, and each invoke issues one synchronous call with them. Here execute()
 * already yields the Either, so its result passes straight through. Only a thrown exception
 * reaches the handler, which turns it into the result.
 */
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

class RemoveSupportPackNetController(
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
        // The booking id travels in the path; the body holds only the pack type and pricing mode.
        val call = api.deleteSupportPackOptions(headers, bookingId, supportPackRequest)

        // Created before the call so it is ready for the catch branch, which is the only place it
        // is used.
        val requestHandler = SyncEitherRequestHandler(
            serviceProvider.provideMslErrorConverter()
        )
        return try {
            call.execute()
        } catch (exception: Exception) {
            requestHandler.processFailure(exception)
        }
    }
}
