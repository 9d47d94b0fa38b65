package com.caltarix.ancillaries.mocks

import com.caltarix.domain.entities.ancillaries.seats.Cabin
import com.caltarix.domain.entities.ancillaries.seats.CabinRow
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.AncillariesCollectionMethod
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.BaggageOption
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.CollectionMethodType
import com.caltarix.domain.entities.mytrips.CreditCard
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.SeatsPurchaseInfo
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/**
 * Bookings of the shapes the check-in extras funnel has to handle, for the debug screen: one way
 * or return, with or without stops, one or two adults, and seat maps offered for every section or
 * only some. Flights leave from now on, a day apart.
 */
class FlightBookingMocks {

    fun mockedFlightBookingOWOneAdultWithSeatsAndBaggageOptions(bookingId: String = "1000000001"): Booking {
        val itinerary = Itinerary(TripType.ONEWAY, listOf(segment(0, listOf(BARCELONA to MADRID))))
        val travellers = adults(1)
        return booking(
            bookingId, travellers, itinerary,
            seatsFor = allSections(itinerary),
            baggage = travellers.map { bags(it, AncillaryApplicationLevel.ITINERARY(itinerary)) }
        )
    }

    fun mockedFlightBookingRTOneAdultWithSeatsOptions(): Booking {
        val itinerary = Itinerary(
            TripType.RETURN,
            listOf(segment(0, listOf(BARCELONA to LONDON)), segment(1, listOf(LONDON to BARCELONA)))
        )
        return booking("1000000002", adults(1), itinerary, seatsFor = allSections(itinerary))
    }

    fun mockedFlightBookingRTWithStopsOneAdultWithSeatsOptions(): Booking {
        val itinerary = returnWithStops()
        return booking("1000000003", adults(1), itinerary, seatsFor = allSections(itinerary))
    }

    fun mockedFlightBookingRTWithStopsOneAdultWithSeatsOptionsNotForAllSections(): Booking {
        val itinerary = returnWithStops()
        return booking("1000000004", adults(1), itinerary, seatsFor = itinerary.segments.map { it.sections.first() })
    }

    fun mockedFlightBookingRTWithStopsTwoAdultWithSeatsOptionsNotForAllSegments(): Booking {
        val itinerary = returnWithStops()
        return booking("1000000005", adults(2), itinerary, seatsFor = itinerary.segments.first().sections)
    }

    fun mockedFlightBookingRTWithStopsTwoAdultNoSeatsOptionsNotForAllSegments(): Booking {
        val itinerary = returnWithStops()
        val travellers = adults(2)
        return booking(
            "1000000006", travellers, itinerary,
            seatsFor = emptyList(),
            baggage = travellers.map { bags(it, AncillaryApplicationLevel.SEGMENT(itinerary.segments.first())) }
        )
    }

    private fun returnWithStops() = Itinerary(
        TripType.RETURN,
        listOf(
            segment(0, listOf(BARCELONA to MADRID, MADRID to LONDON)),
            segment(2, listOf(LONDON to MADRID, MADRID to BARCELONA))
        )
    )

    private fun allSections(itinerary: Itinerary) = itinerary.segments.flatMap { it.sections }

    private fun booking(
        bookingId: String,
        travellers: List<Traveller>,
        itinerary: Itinerary,
        seatsFor: List<FlightSection>,
        baggage: List<BaggagePurchaseInfo> = emptyList()
    ) = Booking(
        bookingId,
        BookingDisplayStatus.CONTRACT,
        Buyer("Ana", "Garcia", "ana.garcia@example.com", "600000000"),
        euros(250),
        travellers,
        emptyList(),
        itinerary,
        Locale.UK,
        true,
        ancillariesPurchaseInfo = AncillariesPurchaseInfo(
            baggage.toMutableList(),
            seatsFor.map { seatOptions(it) }.toMutableList(),
            mutableListOf(AncillariesCollectionMethod(CreditCard("VI", "Visa"), CollectionMethodType.CREDITCARD))
        ),
        accommodation = null
    )

    private fun adults(count: Int) = (0 until count).map {
        Traveller(it, listOf("Ana", "Luis")[it], "Garcia", type = TravellerType.ADULT, handLuggage = null)
    }

    /**
     * Sections are numbered from the segment's first id, one day apart each.
     */
    private fun segment(firstSectionId: Int, legs: List<Pair<Location, Location>>): FlightSegment {
        val sections = legs.mapIndexed { index, (from, to) ->
            val id = firstSectionId + index
            val departure = Date(FlightBookingMocksNowClosure().time + id * DAY_MILLIS)
            FlightSection(
                "PNR$id", null, id, id.toLong(), "XX10$id", from, to,
                FlightSection.ScheduledInfo(departure, Date(departure.time + FLIGHT_MINUTES * 60000L), null, null),
                null, CARRIER, null, null, "ECONOMY", "A320", FLIGHT_MINUTES
            )
        }
        return FlightSegment(firstSectionId, sections, FLIGHT_MINUTES * sections.size)
    }

    /**
     * Three rows of six seats with an aisle in the middle; the window seats cost more.
     */
    private fun seatOptions(section: FlightSection) =
        SeatsPurchaseInfo(
            section,
            SeatMap(
                section.id,
                listOf(
                    Cabin(
                        floor = 0,
                        firstSeatsRow = 1,
                        lastSeatsRow = 3,
                        seatMapRowFrom = 1,
                        seatMapRowTo = 3,
                        columnDistribution = listOf("A", "B", "C", "AISLE", "D", "E", "F"),
                        cabinRows = (1..3).map { row ->
                            CabinRow(row, row, listOf("A", "B", "C", "D", "E", "F").map { column ->
                                val window = column == "A" || column == "F"
                                Seat(
                                    seatMapRow = row,
                                    seatRow = row,
                                    column = column,
                                    type = if (row == 1) SeatType.EXTRA_LEG else SeatType.STANDARD,
                                    totalPrice = euros(if (window) 12 else 8),
                                    fee = euros(0),
                                    section = section.id
                                )
                            })
                        }
                    )
                )
            )
        )

    private fun bags(traveller: Traveller, level: AncillaryApplicationLevel) = BaggagePurchaseInfo(
        traveller,
        level,
        euros(0),
        emptyList(),
        listOf(BaggageOption(kilos = 15, quantity = 1, price = euros(25)), BaggageOption(kilos = 23, quantity = 1, price = euros(35)))
    )

    private fun euros(amount: Int) = Price(BigDecimal(amount), "EUR")

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
        const val FLIGHT_MINUTES = 90
        val CARRIER = Carrier("XX", "Example Air")
        val BARCELONA = Location("El Prat", "BCN", "Barcelona", "BCN", "Spain", "ES", "Europe/Madrid")
        val MADRID = Location("Barajas", "MAD", "Madrid", "MAD", "Spain", "ES", "Europe/Madrid")
        val LONDON = Location("Heathrow", "LHR", "London", "LON", "United Kingdom", "GB", "Europe/London")
    }
}
