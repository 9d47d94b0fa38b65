package com.caltarix.seats.domain.interactor

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository

/**
 * Reads seat maps from the purchase info of the booking whose id is currently stored as selected.
 */
class AircraftCabinsPostPurchaseInteractor(
    private val bookingsRepository: BookingsRepository,
    private val seatsSelectedBookingIdRepository: SeatsSelectedBookingIdRepository
) : AircraftCabinsInteractor() {

    /**
     * There might be several segments depending on the booking.
     * We will find the section we are interested in.
     */
    override fun invoke(section: Int?): SeatMap {
        // The selected id must already be stored before this runs. A booking that is not stored
        // gives an empty seat map.
        val bookingId = seatsSelectedBookingIdRepository.obtain()
        val booking = bookingsRepository.getStoredBooking(bookingId).get()
        // The last purchase info matching the section wins
        val mySectionSeatMap = booking?.ancillariesPurchaseInfo
            ?.seatPurchaseInfo
            ?.map { (_, seatMap) -> seatMap }
            ?.findLast { it.section == section }

        // A null section becomes -1 in the result. The empty-cabins fallback covers a missing
        // booking, no matching section, or null cabins.
        return mySectionSeatMap?.cabins?.let { cabins ->
            SeatMap(
                section = section ?: -1,
                cabins = cabins.map { cabin ->
                    cabin.copy(cabinRows = fillCabinWithUnavailableSeats(cabin))
                }
            )
        } ?: SeatMap(
            section = section ?: -1,
            cabins = emptyList()
        )
    }
}
