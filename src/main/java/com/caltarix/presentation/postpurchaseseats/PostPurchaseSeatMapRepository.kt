/*
 * Builds the seat maps bought after purchase for a booking: it loads the booking through the
 * interactor and groups its purchased seats by itinerary segment. When the load fails, a non-fatal
 * is reported and an empty list is returned. Clearing the seat selection is delegated to the
 * booking flow repository.
 */
package com.caltarix.presentation.postpurchaseseats

import com.caltarix.bookings.interactor.GetBookingDomainInteractor
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.data.SeatMapRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException

class PostPurchaseSeatMapRepository(
    val getBookingDomainInteractor: GetBookingDomainInteractor,
    val bookingFlowRepository: BookingFlowRepository,
    private val crashlyticsController: CrashlyticsController
) : SeatMapRepository {

    override fun getSeatMaps(bookingId: String?): List<SeatMapDescriptor> {
        return when (val result = getBookingDomainInteractor.call(bookingId)) {
            is Either.Left -> {
                val mslError = result.value
                // A null bookingId is reported as an empty string.
                crashlyticsController.trackNonFatal(WeirdBookingNotCachedButItShouldException(bookingId.orEmpty()))
                listOf()
            }
            is Either.Right -> {
                val booking = result.value
                val seatPurchaseInfoList = booking.ancillariesPurchaseInfo?.seatPurchaseInfo
                // Group seat purchases by the id of the segment holding their section, -1 when no segment matches
                val seatPurchaseInfoMap = seatPurchaseInfoList?.groupBy { purchaseInfo ->
                    booking.itinerary.segments.firstOrNull { segment ->
                        segment.sections.map { it.id }.contains(purchaseInfo.flightSection.id)
                    }?.id ?: -1
                }
                // Purchases whose section belongs to no segment fall into the -1 bucket and are
                // dropped, so they yield no descriptor.
                val associatedSeatsPerSegment = seatPurchaseInfoMap?.filterKeys { it > -1 }
                // Gives one descriptor per segment, in the order groupBy first met it; for
                // example, purchases in sections of segments 3, 3 and 7 give segment 3 with two
                // seat maps and segment 7 with one. If there is no purchase info, the result is an
                // empty list.
                associatedSeatsPerSegment?.map { flightSegmentsToSeatMaps ->
                    val flightSegmentId = flightSegmentsToSeatMaps.key
                    val seatPurchaseInfoList = flightSegmentsToSeatMaps.value
                    SeatMapDescriptor(
                        segment = flightSegmentId,
                        seatMaps = seatPurchaseInfoList.map { it.seatMap }
                    )
                } ?: listOf()
            }
        }
    }

    override fun clearSeatSelection() {
        bookingFlowRepository.clear()
    }
}
