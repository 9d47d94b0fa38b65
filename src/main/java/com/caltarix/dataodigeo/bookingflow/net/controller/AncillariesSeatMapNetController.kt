package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.request.AncillaryServiceRequestSet
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import java.util.LinkedHashMap

/**
 * Invoked as a function: replaces the seats chosen in a booking's cart and returns the raw cart
 * response, or an MslError when the call fails.
 */
class AncillariesSeatMapNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val crashlyticsController: CrashlyticsController
) : (AncillaryServiceRequestSet, Long) -> Either<MslError, CreateShoppingCartResponse> {

    private val api: AncillariesSeapMapApi = serviceProvider.provideService(AncillariesSeapMapApi::class.java)
    val headers: Map<String, String>

    init {
        val map = LinkedHashMap<String, String>()
        headerHelper.putAccept(MSLVersion.V5, map)
        headers = map
    }

    override fun invoke(
        ancillaryServiceRequestSet: AncillaryServiceRequestSet,
        bookingId: Long
    ): Either<MslError, CreateShoppingCartResponse> {
        val requestHandler = SyncEitherRequestHandler(serviceProvider.provideMslErrorConverter())
        return try {
            requestHandler.processSuccess(api.updateSeatSelections(headers, bookingId, ancillaryServiceRequestSet).execute())
        } catch (exception: Exception) {
            crashlyticsController.trackNonFatal(exception)
            requestHandler.processFailure(exception)
        }
    }
}
