/*
 * Sends incident and consent updates for a booking through a BookingIncidentsApi service from the
 * ServiceProvider, and turns each outcome into an Either of MslError. Both calls share one header
 * map built at construction. Each call runs synchronously via execute().
 */
package com.caltarix.incidents.data.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.incidents.core.data.flexibleticket.Consent
import com.caltarix.incidents.core.data.flexibleticket.ConsentRequest
import com.caltarix.incidents.core.data.flexibleticket.FlexibleTicketRequest
import com.caltarix.incidents.core.data.flexibleticket.IncidentType
import com.caltarix.incidents.domain.controllers.BookingIncidentsNetController

internal class BookingIncidentsNetControllerImpl(serviceProvider: ServiceProvider, private val headerHelper: HeaderHelperInterface) : BookingIncidentsNetController {

    private val api: BookingIncidentsApi = serviceProvider.provideService(BookingIncidentsApi::class.java)
    /**
     * Filled once at construction with the V6 accept header, then reused unchanged by every
     * request this instance makes.
     */
    private val headers: Map<String, String> = mutableMapOf<String, String>().also {
        headerHelper.putAccept(MSLVersion.V6, it)
    }

    override fun updateConsent(bookingId: String, email: String, enabled: Boolean): Either<MslError, Unit> =
        api.updateConsent(headers, bookingId, ConsentRequest(email, Consent(IncidentType.REFUND_WAITING_CONSENT, enabled))).execute()

    /**
     * Success needs a status of exactly 200; any other status, including other 2xx codes, and any
     * thrown exception both become GENERAL_ERROR. On success the requested value is echoed back,
     * so updateIncident(id, false) yields Right(false).
     */
    override fun updateIncident(incidentId: String, enabled: Boolean): Either<MslError, Boolean> = try {
        val response = api.updateIncident(headers, incidentId, FlexibleTicketRequest(enabled)).execute()
        if (response.code() == 200) {
            enabled.toRight()
        } else {
            MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
        }
    } catch (exception: Exception) {
        MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
    }
}
