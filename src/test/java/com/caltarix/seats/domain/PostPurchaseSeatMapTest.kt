package com.caltarix.seats.domain

import com.caltarix.ancillaries.mocks.FlightBookingMocks
import com.caltarix.ancillaries.testing.fake
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.seats.domain.interactor.AircraftCabinsPostPurchaseInteractor
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The seat map a traveller picks from after booking: the one the booking's offer holds for the
 * flight, each row laid out on the cabin's columns.
 */
class PostPurchaseSeatMapTest {

    @Test
    fun theFlightsMapComesFromTheOfferWithMissingPlacesShownUnavailable() {
        val booking = FlightBookingMocks().mockedFlightBookingRTOneAdultWithSeatsOptions().let { booking ->
            val offer = booking.ancillariesPurchaseInfo!!.seatPurchaseInfo[1]
            val cabin = offer.seatMap.cabins.single()
            val firstRowWithoutWindows = cabin.cabinRows.first().let { row -> row.copy(seats = row.seats.filter { it.column !in listOf("A", "F") }) }
            booking.ancillariesPurchaseInfo!!.seatPurchaseInfo[1] = offer.copy(
                seatMap = offer.seatMap.copy(cabins = listOf(cabin.copy(cabinRows = listOf(firstRowWithoutWindows) + cabin.cabinRows.drop(1))))
            )
            booking
        }
        val interactor = interactorFor(booking)

        val seatMap = interactor(1)

        val firstRow = seatMap.cabins.single().cabinRows.first()
        assertEquals(listOf("A", "B", "C", "D", "E", "F"), firstRow.seats.map { it.column })
        assertEquals(
            listOf(SeatType.UNAVAILABLE, SeatType.EXTRA_LEG, SeatType.EXTRA_LEG, SeatType.EXTRA_LEG, SeatType.EXTRA_LEG, SeatType.UNAVAILABLE),
            firstRow.seats.map { it.type }
        )
        assertEquals(3, seatMap.cabins.single().cabinRows.size)
        assertTrue(interactor(9).cabins.isEmpty())
        assertEquals(-1, interactor(null).section)
    }

    private fun interactorFor(booking: Booking) = AircraftCabinsPostPurchaseInteractor(
        fake<BookingsRepository> { name, args ->
            if (name == "getStoredBooking" && args.single() == booking.identifier) Result.success(booking) else Result.error<Booking>()
        },
        fake<SeatsSelectedBookingIdRepository> { _, _ -> booking.identifier }
    )
}
