/*
 * Fetches booking lists and single bookings from the remote booking API, choosing between two
 * endpoint families on each request. The public methods lead into private call methods, and the
 * A/B test flag shouldShowAccommodation picks either the accommodation endpoints or the versioned
 * ones. Each call method builds a fresh header map, fills it through the header helper, runs the
 * request, and wraps the success body in a V4 response type.
 */
package com.caltarix.dataodigeo.bookings.v4.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookings.repository.BookingNetController
import com.caltarix.dataodigeo.bookings.v4.net.response.BookingV4Response
import com.caltarix.dataodigeo.bookings.v4.net.response.BookingsV4Response
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.MslError

class BookingNetControllerImpl(
    private val abTestController: ABTestController,
    private val headerHelper: HeaderHelperInterface,
    serviceProvider: ServiceProvider
) : BookingNetController {

    /**
     * The API service is created once, at construction, and is shared by every call.
     */
    private val api = serviceProvider.provideService(BookingApi::class.java)

    override fun getAllBookings(): Either<MslError, BookingsV4Response> {
        return obtainBookings(recent = false)
    }

    override fun getRecentBookings(): Either<MslError, BookingsV4Response> {
        return obtainBookings(recent = true)
    }

    override fun getBookingByEmailAndId(email: String, id: String): Either<MslError, BookingV4Response> {
        // The flag is read on every lookup, so a change in the A/B test applies to the next
        // request without rebuilding this controller.
        return if (abTestController.shouldShowAccommodation()) {
            callToBookingApiV1(id, email)
        } else {
            callToMslV4(id, email)
        }
    }

    /**
     * getAllBookings passes false and getRecentBookings passes true, and the flag is passed on
     * unchanged to whichever endpoint is chosen.
     */
    private fun obtainBookings(recent: Boolean): Either<MslError, BookingsV4Response> {
        return if (abTestController.shouldShowAccommodation()) {
            callToAccommodationBookings(recent)
        } else {
            callToBookings(recent)
        }
    }

    private fun callToAccommodationBookings(recent: Boolean): Either<MslError, BookingsV4Response> {
        // A new map per call keeps one request's headers out of another's.
        val headers = mutableMapOf<String, String>()
        headerHelper.putAuthHeader(headers)
        return api.getBookingAndAccommodation(headers, recent).execute().map {
            BookingsV4Response(it)
        }
    }

    private fun callToBookingApiV1(bookingId: String, email: String): Either<MslError, BookingV4Response> {
        val headers = mutableMapOf<String, String>()
        // Single lookups by email and id carry the antibot header rather than the auth header that
        // the list calls send.
        headerHelper.putAntibotHeader(headers)
        return api.getBookingByEmailAndIdWithAccommodation(headers, bookingId, email).execute().map {
            BookingV4Response(it)
        }
    }

    private fun callToBookings(recent: Boolean): Either<MslError, BookingsV4Response> {
        val headers = mutableMapOf<String, String>()
        headerHelper.putAcceptV6(headers)
        headerHelper.putAuthHeader(headers)
        return api.getBookingsByEmail(headers, recent).execute().map {
            BookingsV4Response(it)
        }
    }

    private fun callToMslV4(bookingId: String, email: String): Either<MslError, BookingV4Response> {
        val headers = mutableMapOf<String, String>()
        // The non-accommodation single lookup asks for V4 explicitly, while the non-accommodation
        // list call asks for V6.
        headerHelper.putAcceptV4(headers)
        headerHelper.putAntibotHeader(headers)
        return api.getBookingByEmailAndId(headers, bookingId, email).execute().map {
            BookingV4Response(it)
        }
    }
}
