package com.caltarix.incidents

import com.caltarix.ancillaries.testing.fake
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.Cancellation
import com.caltarix.domain.incidents.FlexibleTicket
import com.caltarix.domain.incidents.Incident
import com.caltarix.domain.incidents.OpenTicketStatus
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.incidents.alternatives.domain.FindSectionsByPnrInteractor
import com.caltarix.incidents.alternatives.domain.UpdateAlternativesConsentInteractor
import com.caltarix.incidents.alternatives.presentation.RefundAlternativesConsentPresenter
import com.caltarix.incidents.domain.controllers.BookingIncidentsNetController
import com.caltarix.incidents.openticket.domain.GetFlexibleTicketsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/**
 * The open tickets of a disrupted trip, grouped by their status, and the traveller's answer to a
 * refund or alternatives offer.
 */
class IncidentStatusTest {

    private val events = mutableListOf<String>()

    @Test
    fun eachSectionGoesToTheFirstStatusThatClaimsItsItinerary() {
        val booking = booking(section(1, itinerary = 10L, day = 2), section(2, itinerary = 10L, day = 1), section(3, itinerary = 20L, day = 3))
        val messages = listOf(
            BookingMessage.BookingCancellationMessage(
                cancellations = listOf(
                    Cancellation(
                        incidents = listOf(
                            incident("rejected", 10L, OpenTicketStatus.REJECTED),
                            incident("waiting", 10L, OpenTicketStatus.WAITING),
                            incident("accepted", 20L, OpenTicketStatus.ACCEPTED)
                        ),
                        refundStatusUrl = null
                    )
                )
            )
        )

        val tickets = (openTickets(Either.Right(messages))(booking) as Either.Right).value

        assertEquals(listOf("waiting"), tickets[OpenTicketStatus.WAITING]?.map { it.incidentId })
        assertEquals(listOf(2, 1), tickets[OpenTicketStatus.WAITING]?.single()?.sections?.map { it.section.id })
        assertEquals(listOf("accepted"), tickets[OpenTicketStatus.ACCEPTED]?.map { it.incidentId })
        assertEquals(emptyList<Any>(), tickets[OpenTicketStatus.REJECTED])
    }

    @Test
    fun aBookingWithoutSectionsOrAFailedLookupGivesNoTickets() {
        val failed = MslError.from(ErrorCode.GENERAL_ERROR)

        assertEquals(ErrorCode.NOT_FOUND, ((openTickets(Either.Right(emptyList()))(booking()) as Either.Left).value).errorCode)
        assertEquals(failed, (openTickets(Either.Left(failed))(booking(section(1, 10L, 1))) as Either.Left).value)
    }

    @Test
    fun theConsentIsSentAndTheScreenClosesOnlyWhenItIsAccepted() {
        consentPresenter(Either.Right(Unit)).onResolvedClicked()
        consentPresenter(Either.Left(MslError.from(ErrorCode.GENERAL_ERROR))).onRefundClicked()
        consentPresenter(Either.Right(Unit)).onWaitClicked()

        assertEquals(
            listOf(
                "sent 1234 ana@example.com true", "goBack true", "hideLoading",
                "sent 1234 ana@example.com false", "showError sso_changepassword_error", "hideLoading",
                "goBack false"
            ),
            events
        )
    }

    private fun openTickets(answer: Either<MslError, List<BookingMessage>>) = GetFlexibleTicketsInteractor(
        EitherRepository(listOf(fake<SimpleSource<BIMRequestParams, Either<MslError, List<BookingMessage>>>> { name, _ ->
            if (name == "request") answer else null
        }))
    )

    private fun consentPresenter(answer: Either<MslError, Unit>) = RefundAlternativesConsentPresenter(
        fake { name, args ->
            if (name in listOf("goBack", "showError", "hideLoading")) events += listOfNotNull(name, args.firstOrNull()).joinToString(" ")
            null
        },
        fake { _, args -> args.first() },
        UpdateAlternativesConsentInteractor(object : BookingIncidentsNetController {
            override fun updateConsent(bookingId: String, email: String, enabled: Boolean): Either<MslError, Unit> {
                events += "sent $bookingId $email $enabled"
                return answer
            }

            override fun updateIncident(incidentId: String, enabled: Boolean) = throw UnsupportedOperationException()
        }),
        FindSectionsByPnrInteractor(fake()),
        CoroutineScope(Dispatchers.Unconfined),
        fake(),
        fake(),
        "1234",
        "ana@example.com",
        "PNR",
        Dispatchers.Unconfined
    )

    private fun incident(id: String, itinerary: Long, status: OpenTicketStatus) =
        Incident(id, itinerary, flexibleTicket = FlexibleTicket(status))

    private fun section(id: Int, itinerary: Long, day: Int): FlightSection {
        val madrid = Location("MAD", "MAD", "Madrid", "MAD", "Spain", "ES")
        return FlightSection(
            "PNR", null, id, itinerary, "IB$id", madrid, madrid,
            FlightSection.ScheduledInfo(Date(day * DAY), Date(day * DAY + DAY / 2), null, null),
            null, Carrier("IB", "Iberia"), null, null, null, null, 60
        )
    }

    private fun booking(vararg sections: FlightSection) = Booking(
        "1234",
        BookingDisplayStatus.CONTRACT,
        Buyer("Ana", "Gil", "ana@example.com", "600000000"),
        Price(BigDecimal(100), "EUR"),
        emptyList(),
        emptyList(),
        Itinerary(TripType.ONEWAY, sections.map { FlightSegment(it.id, listOf(it), 60) }),
        Locale.UK,
        false,
        accommodation = null
    )

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
