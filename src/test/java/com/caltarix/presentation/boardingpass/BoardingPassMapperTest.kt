package com.caltarix.presentation.boardingpass

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.checkin.model.CheckInInformation
import com.caltarix.domain.checkin.model.CheckInStatus
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.presentation.Fake
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper
import com.caltarix.presentation.checkin.BoardingPassStatus
import com.caltarix.presentation.checkin.BoardingPassType
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The trip details boarding pass widget: its subtitle counts failed and generated passes against
 * every passenger's sections, and each passenger gets the status of each check-in.
 */
class BoardingPassMapperTest {

    private val mapper = BoardingPassMapper(
        Fake(GetLocalizablesInterface::class.java) { _, args -> args[0] }.instance,
        Fake(ResourcesController::class.java).instance
    )
    private val section = FlightSection(
        "PNR", null, 10, 1L, "IB10", location("MAD"), location("PAR"),
        FlightSection.ScheduledInfo(Date(0), Date(0), null, null),
        null, Carrier("IB", "Iberia"), null, null, null, null, 60
    )
    private val booking = Booking(
        "1234",
        BookingDisplayStatus.CONTRACT,
        Buyer("Ana", "Gil", "ana@example.com", "600000000"),
        Price(BigDecimal(100), "EUR"),
        listOf(traveller(1), traveller(2)),
        emptyList(),
        Itinerary(TripType.ONEWAY, listOf(FlightSegment(0, listOf(section), 120))),
        Locale.UK,
        false,
        accommodation = null
    )

    @Test
    fun subtitleComparesFailedAndGeneratedPassesWithAllSections() {
        assertEquals("boardingpass_boardingpass_subtitle_boardingpassesnotgenerated", subtitle(CheckInStatus.FAILED, CheckInStatus.FAILED))
        assertEquals("boardingpass_boardingpass_subtitle_boardingpassesgenerated", subtitle(CheckInStatus.SUCCESS, CheckInStatus.BOARDINGPASS))
        assertEquals("boardingpass_boardingpass_subtitle_error", subtitle(CheckInStatus.FAILED, CheckInStatus.BOARDINGPASS))
        assertEquals("boardingpass_boardingpass_subtitle_boardingpassessomegenerated", subtitle(CheckInStatus.BOARDINGPASS))
        assertEquals("boardingpass_boardingpass_subtitle_boardingpassesnotgeneratedyet", subtitle())
    }

    @Test
    fun passengersCarryTheirCheckInStatusAndTheMobilePassType() {
        val widget = mapper.map(listOf(checkIn("Ana", CheckInStatus.BOARDINGPASS), checkIn("Luis", CheckInStatus.FAILED)), booking)

        val passengers = widget.segments.single().passengers
        assertEquals(listOf("Ana", "Luis"), passengers.map { it.passengerName })
        assertEquals(BoardingPassType.MOBILE, passengers[0].boardingPassType)
        assertEquals(true, passengers[0].sections.single().status is BoardingPassStatus.Available)
        assertEquals(true, passengers[1].sections.single().status is BoardingPassStatus.Failed)
    }

    @Test
    fun eachPassengerGetsThePassTypeOfTheirOwnCheckIn() {
        val widget = mapper.map(listOf(checkIn("Ana", CheckInStatus.SUCCESS), checkIn("Luis", CheckInStatus.BOARDINGPASS)), booking)

        val passengers = widget.segments.single().passengers
        assertEquals(listOf(BoardingPassType.EMAIL, BoardingPassType.MOBILE), passengers.map { it.boardingPassType })
    }

    private fun subtitle(vararg statuses: CheckInStatus) =
        mapper.map(statuses.mapIndexed { index, status -> checkIn("Passenger $index", status) }, booking).subtitle

    private fun checkIn(name: String, status: CheckInStatus) = CheckInInformation(section, name, status, "BP-$name", null)

    private fun traveller(id: Int) = Traveller(id, "Name", "Surname", type = TravellerType.ADULT, handLuggage = null)

    private fun location(iata: String) = Location(iata, iata, iata, iata, "Country", "CC")
}
