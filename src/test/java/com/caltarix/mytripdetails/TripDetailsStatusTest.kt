package com.caltarix.mytripdetails

import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSection.FlightStatus
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.mytripdetails.domain.openticket.MostRelevantStatus
import com.caltarix.mytripdetails.model.MyTripFlightStatus
import com.caltarix.mytripdetails.model.MyTripStatusMapper
import com.caltarix.mytripdetails.presentation.status.BookingConfirmedStatus
import com.caltarix.mytripdetails.presentation.status.BookingPendingStatus
import com.caltarix.mytripdetails.presentation.status.FlightCancelledStatus
import com.caltarix.mytripdetails.presentation.status.GenericFlightDelayedStatus
import com.caltarix.mytripdetails.presentation.status.ManualRefundStatusMerchant
import com.caltarix.mytripdetails.presentation.status.MyTripGlobalStatus
import com.caltarix.mytripdetails.presentation.status.ResolvedStatus
import com.caltarix.mytripdetails.presentation.status.SeveralIssuesCancelledStatus
import com.caltarix.prime.configuration
import com.caltarix.prime.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/**
 * The trip details status: the flight updates of a booking's sections and its incidents
 * are ranked into the status cards shown on top of the trip.
 */
class TripDetailsStatusTest {

    private val mapper = MyTripStatusMapper()
    private var showResolvedIncidents = false
    private val globalStatus = MyTripGlobalStatus(
        configuration("ES"), fake(), fake(), fake(), fake(), fake(), fake(),
        fake("shouldShowResolvedIncidents" to { _ -> showResolvedIncidents })
    )

    @Test
    fun aBookingWithoutIssuesShowsItsBookingStatus() {
        assertEquals(listOf(BookingConfirmedStatus::class), statuses(booking(BookingDisplayStatus.CONTRACT, null)))
        assertEquals(listOf(BookingPendingStatus::class), statuses(booking(BookingDisplayStatus.REQUEST, null)))
    }

    @Test
    fun aDelayOnAOneSectionTripShowsTheGenericDelayAndACancellationOutranksADelay() {
        assertEquals(listOf(GenericFlightDelayedStatus::class), statuses(booking(BookingDisplayStatus.CONTRACT, FlightStatus.DELAYED)))

        val delayedAndCancelled = booking(BookingDisplayStatus.CONTRACT, FlightStatus.DELAYED, FlightStatus.CANCELLED)
        assertEquals(listOf(SeveralIssuesCancelledStatus::class), statuses(delayedAndCancelled))
    }

    @Test
    fun anAutomaticRefundStaysBesideALaterCancellationWhichGoesFirst() {
        val booking = booking(BookingDisplayStatus.CONTRACT, null, FlightStatus.CANCELLED)

        assertEquals(
            listOf(FlightCancelledStatus::class, ManualRefundStatusMerchant::class),
            statuses(booking, MostRelevantStatus.REFUND_AUTO_MERCHANT)
        )
    }

    @Test
    fun aResolvedIncidentShowsOnlyWhenTheAbTestIsOn() {
        val booking = booking(BookingDisplayStatus.CONTRACT, null)

        assertEquals(listOf(BookingConfirmedStatus::class), statuses(booking, MostRelevantStatus.RESOLVED))
        showResolvedIncidents = true
        assertEquals(listOf(ResolvedStatus::class), statuses(booking, MostRelevantStatus.RESOLVED))
    }

    private fun statuses(booking: Booking, vararg incidents: MostRelevantStatus) =
        globalStatus.getPresentationStatus(issues(booking, *incidents), booking).map { it::class }

    private fun issues(booking: Booking, vararg incidents: MostRelevantStatus): MutableList<MyTripFlightStatus> =
        (
            incidents.map {
                MyTripFlightStatus.Builder().statusPriority(MyTripFlightStatus.StatusPriority.STATUS_INCIDENT).description(it.name).build()
            } + booking.sections.map { mapper.map(it) }
            ).toMutableList()

    private fun booking(status: BookingDisplayStatus, vararg flightStatuses: FlightStatus?) = Booking(
        "1234",
        status,
        Buyer("Ana", "Gil", "ana@example.com", "600000000"),
        Price(BigDecimal(100), "EUR"),
        listOf(Traveller(1, "Ana", "Gil", type = TravellerType.ADULT, handLuggage = null)),
        emptyList(),
        Itinerary(TripType.ONEWAY, flightStatuses.mapIndexed { index, flightStatus -> FlightSegment(index, listOf(section(index, flightStatus)), 60) }),
        Locale.UK,
        false,
        accommodation = null
    )

    private fun section(id: Int, flightStatus: FlightStatus?) = FlightSection(
        "PNR", null, id, 1L, "IB$id", location("MAD"), location("PAR"),
        FlightSection.ScheduledInfo(Date(0), Date(0), null, null),
        flightStatus?.let { FlightSection.UpdatedInfo(null, null, null, null, null, null, null, 30, null, it) },
        Carrier("IB", "Iberia"), null, null, null, null, 60
    )

    private fun location(iata: String) = Location(iata, iata, iata, iata, "Country", "CC")
}
