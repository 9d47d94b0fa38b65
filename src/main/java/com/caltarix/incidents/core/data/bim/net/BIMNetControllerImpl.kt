/*
 * Fetches the important messages for one booking from a network service and converts each one into
 * its domain form, returning either an error or the complete list. The service and the Accept
 * header map are each created once, at construction, and reused on every call. A failed service
 * call passes its error straight through; otherwise each message goes through the mapper.
 */
package com.caltarix.incidents.core.data.bim.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.incidents.core.domain.bim.net.BIMNetController

class BIMNetControllerImpl(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val mapper: BookingMessageMapper
) : BIMNetController {

    private val api = serviceProvider.provideService(MessagesApi::class.java)
    /**
     * Filled once with the Accept value for MSLVersion.V6; the same map instance is sent with
     * every request.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V6, this)
    }

    /**
     * The return inside the map lambda is a non-local return from this method, which Kotlin allows
     * because map is inline, so the mapping stops at the failing message.
     */
    override fun obtainBookingImportantMessages(params: BIMRequestParams): Either<MslError, List<BookingMessage>> =
        when (val response = api.obtainBookingImportantMessages(headers, params.bookingId, params.email).execute()) {
            is Either.Left -> response.value.toLeft()
            is Either.Right -> Either.Right(
                response.value.messages.map { message ->
                    // The first message that fails to map turns the whole result into its error
                    when (val mapped = mapper.mapMslMessage(message)) {
                        is Either.Left -> return mapped.value.toLeft()
                        is Either.Right -> mapped.value
                    }
                }
            )
        }

}
