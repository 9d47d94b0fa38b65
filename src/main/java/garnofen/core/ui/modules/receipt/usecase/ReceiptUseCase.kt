/*
 * Turns a receipt's stored response into reservation details, saves the booking, and resolves the
 * vehicle's category label. reservationDetails parses the JSON response with Gson, writes a
 * per-day price onto the session car from the pickup and drop-off times, then maps everything
 * through ReservationMapper. saveBooking builds a Booking from the receipt id and session and
 * passes it to the repository.
 */
package garnofen.core.ui.modules.receipt.usecase

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.receipt.mapper.ReservationMapper
import garnofen.core.ui.modules.receipt.model.ReceiptInfo
import garnofen.core.ui.modules.receipt.repository.ReceiptRepository

class ReceiptUseCase(private val receiptInfo: ReceiptInfo,
                     private val repository: ReceiptRepository,
                     private val sessionData: SessionData,
                     private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    fun reservationDetails(): ReservationDetails {
        val response = GsonHelper.getGson().fromJson(receiptInfo.response, OTA_VehResRS::class.java)
        // This changes shared session state before mapping, so anything reading the session
        // afterwards sees the new per-day price; when carShort is null the whole assignment,
        // including the price calculation, is skipped.
        sessionData.transport().carShort?.pricePerDay =
                DaysUnitHelper.getPerDayPrice(sessionData.rentalCore().pickupDateTime,
                        sessionData.rentalCore().dropOffDateTime,
                        sessionData.transport().carShort?.price)

        return ReservationMapper.mapResponseToReservationDetails(response, receiptInfo.paymentTotal, sessionData)
    }

    suspend fun saveBooking(feedbackEnabled: Int) {
        val booking = Booking(receiptInfo.bookingId, sessionData, feedbackEnabled)
        repository.saveBooking(booking)
    }

    fun sessionData(): SessionData = sessionData

    fun receiptInfo(): ReceiptInfo = receiptInfo

    fun categoryClass(): String =
            classTypeCategoryResolver.resolveCategoryType(sessionData.transport().rentalItem()?.vehicle?.size.toString())

}
