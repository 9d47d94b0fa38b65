package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.common.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/**
 * The trip rules that My Trips and its trackers read off a booking.
 */
class BookingExtensionsTest {

    private val madrid = location("MAD")
    private val paris = location("PAR")
    private val rome = location("ROM")

    @Test
    fun multiDestinationTripsEndAtTheLastSegmentAndTrackTheLegOfASection() {
        val booking = booking(
            TripType.MULTIDESTINATION,
            segment(0, section(10, madrid, paris)),
            segment(1, section(11, paris, rome), section(12, rome, madrid))
        )

        assertEquals(3, booking.totalLegs)
        assertEquals(2, booking.totalPax)
        assertEquals(6, booking.totalSections)
        assertEquals(madrid, booking.destination)
        assertEquals("MD-2", booking.getTrackingTripType(12))
        assertEquals("MD", booking.getTrackingTripType(99))
    }

    @Test
    fun returnTripsEndAtTheFirstSegmentsDestination() {
        val booking = booking(
            TripType.RETURN,
            segment(0, section(10, madrid, paris)),
            segment(1, section(11, paris, madrid))
        )

        assertEquals(paris, booking.destination)
        assertEquals("RT", booking.getTrackingTripType())
        assertEquals(madrid, booking.origin)
    }

    private fun booking(type: TripType, vararg segments: FlightSegment) = Booking(
        "1234",
        BookingDisplayStatus.CONTRACT,
        Buyer("Ana", "Gil", "ana@example.com", "600000000"),
        Price(BigDecimal(100), "EUR"),
        listOf(traveller(1), traveller(2)),
        emptyList(),
        Itinerary(type, segments.toList()),
        Locale.UK,
        false,
        accommodation = null
    )

    private fun traveller(id: Int) = Traveller(id, "Name", "Surname", type = TravellerType.ADULT, handLuggage = null)

    private fun segment(id: Int, vararg sections: FlightSection) = FlightSegment(id, sections.toList(), 120)

    private fun section(id: Int, from: Location, to: Location) = FlightSection(
        "PNR", null, id, 1L, "IB$id", from, to,
        FlightSection.ScheduledInfo(Date(0), Date(0), null, null),
        null, Carrier("IB", "Iberia"), null, null, null, null, 60
    )

    private fun location(iata: String) = Location(iata, iata, iata, iata, "Country", "CC")
}
