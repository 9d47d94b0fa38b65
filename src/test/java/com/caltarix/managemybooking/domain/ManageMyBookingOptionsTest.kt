package com.caltarix.managemybooking.domain

import com.caltarix.ancillaries.testing.fake
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation.Status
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
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/**
 * The options the manage-my-booking screen lists for a flight booking.
 */
class ManageMyBookingOptionsTest {

    private val allAvailable = ManageBookingInformation(Status.AVAILABLE, Status.REQUESTED, Status.AVAILABLE)

    @Test
    fun anUpcomingTripListsEveryAvailableOptionAndTheChatLast() {
        val options = options(booking(arrival = Date(System.currentTimeMillis() + DAY)), Either.Right(allAvailable), chat = true)

        assertEquals(
            listOf("ModificationOption", "ConfirmationEmailOption", "InvoiceOption", "ChatBotOption"),
            options.map { it::class.java.simpleName }
        )
        assertEquals(Status.REQUESTED, (options[2] as ManageMyBookingOption.InvoiceOption).status)
    }

    @Test
    fun incidentsAndPastTripsWithoutChangesHideTheModification() {
        val upcoming = booking(arrival = Date(System.currentTimeMillis() + DAY))
        val past = booking(arrival = Date(0))

        assertEquals(2, options(upcoming, Either.Right(allAvailable), incidents = true).size)
        assertEquals(2, options(past, Either.Right(allAvailable)).size)
        assertTrue(options(upcoming, Either.Right(allAvailable.copy(modificationStatus = Status.UNAVAILABLE))).none { it is ManageMyBookingOption.ModificationOption })
    }

    @Test
    fun failedLookupsAndRejectedBookingsGiveNoOptionsOrTheError() {
        val upcoming = booking(arrival = Date(System.currentTimeMillis() + DAY))

        assertEquals(listOf("ChatBotOption"), options(upcoming, Either.Left(MslError.from(ErrorCode.GENERAL_ERROR)), chat = true).map { it::class.java.simpleName })
        assertEquals(0, options(upcoming.copy(status = BookingDisplayStatus.REJECT), Either.Right(allAvailable), chat = true).size)
        assertTrue(interactor(Result.error(MslError.from(ErrorCode.GENERAL_ERROR)), Either.Right(allAvailable), false, false)("1234") is Either.Left)
    }

    private fun options(
        booking: Booking,
        information: Either<MslError, ManageBookingInformation>,
        chat: Boolean = false,
        incidents: Boolean = false
    ): List<ManageMyBookingOption> {
        val result = interactor(Result.success(booking), information, chat, incidents)("1234")
        return (result as Either.Right).value
    }

    private fun interactor(
        storedBooking: Result<Booking>,
        information: Either<MslError, ManageBookingInformation>,
        chat: Boolean,
        incidents: Boolean
    ) = GetManageMyBookingFlightsOptionsAvailabilityInteractor(
        { storedBooking },
        object : ManageMyBookingRepository {
            override fun removeManageMyBookingCache(pnr: String) = Unit
            override fun getLastUpdate(bookingId: String) = 0L
            override fun checkIfValidEmailItemToShowInView(invoiceEmailId: String) = false
            override fun checkIfValidInvoiceItemToShowInView(invoiceInfo: String) = false
            override fun getManageBookingInformation(bookingId: String, email: String, forceUpdate: Boolean) = information
            override fun requestInvoiceEmail(bookingId: String) = throw UnsupportedOperationException()
            override fun resendConfirmationEmail(bookingId: String) = throw UnsupportedOperationException()
        },
        fake<ABTestController> { name, _ -> if (name == "shouldShowContextualChatBot") chat else null },
        fake<ChatBotProviderInterface> { name, _ -> if (name == "smoochIsReady") true else null },
        { Either.Right(incidents) }
    )

    private fun booking(arrival: Date): Booking {
        val madrid = Location("MAD", "MAD", "Madrid", "MAD", "Spain", "ES")
        val section = FlightSection(
            "PNR", null, 1, 1L, "IB1", madrid, madrid,
            FlightSection.ScheduledInfo(Date(0), arrival, null, null),
            null, Carrier("IB", "Iberia"), null, null, null, null, 60
        )
        return Booking(
            "1234",
            BookingDisplayStatus.CONTRACT,
            Buyer("Ana", "Gil", "ana@example.com", "600000000"),
            Price(BigDecimal(100), "EUR"),
            listOf(Traveller(1, "Ana", "Gil", type = TravellerType.ADULT, handLuggage = null)),
            emptyList(),
            Itinerary(TripType.ONEWAY, listOf(FlightSegment(0, listOf(section), 120))),
            Locale.UK,
            false,
            accommodation = null
        )
    }

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
