/*
 * Sends the session's reservation request to the booking service and turns the HTTP response into
 * a Result. makeBooking hands confirmBooking to safeApiCall along with a fallback message.
 * confirmBooking builds the request with confirmed set to false.
 */
package garnofen.core.ui.modules.payment.repository

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.booking.service.BookingService
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall

class PostPayBookingRepository (
    private val bookingService: BookingService,
    private val paymentRequest: PaymentRequest)
{
    suspend fun makeBooking(): Result<OTA_VehResRS> {
        return safeApiCall({
            confirmBooking()
        }, "Failed to confirm booking request")
    }

    suspend fun confirmBooking(): Result<OTA_VehResRS> {
        val bookingReservationRequest =
            paymentRequest.bookingReservationRequest(false)
        val bookingReservationRS =
            bookingService.bookingRequest(bookingReservationRequest)
        val body = bookingReservationRS.body()
        // Success needs both a 2xx status and a non-null body; otherwise the error text carries
        // the status code and message, e.g. "... 500 -> Internal Server Error".
        return if (bookingReservationRS.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            Result.Error(GarnofenSDK.ConnectionError("Failed to confirm booking request ${bookingReservationRS.code()} -> ${bookingReservationRS.message()}"))
        }
    }

}
