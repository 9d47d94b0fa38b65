package com.caltarix.presentation.bookingflow.confirmation

import com.caltarix.bookings.interactor.GetBookingDomainInteractor
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.Fake
import com.caltarix.presentation.bookingflow.confirmation.mapper.ConfirmationHeaderMapper
import com.caltarix.presentation.bookingflow.confirmation.model.ConfirmationHeaderUiModel
import com.caltarix.presentation.bookingflow.confirmation.resource.ResourcesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/**
 * Booking confirmation: what the screen shows for the stored booking's status, and that a
 * booking missing from the store shows nothing and is reported.
 */
class ConfirmationPresenterTest {

    private val view = Fake(ConfirmationPresenter.View::class.java)
    private val crashlytics = Fake(CrashlyticsController::class.java)
    private val resources = Fake(ResourcesProvider::class.java) { name, args ->
        when (name) {
            "getPath" -> "https://cdn.example/"
            "formatDestinationFileName" -> "${args[0]}.jpg"
            "getConfirmedIcon" -> CONFIRMED_ICON
            "getPendingIcon" -> PENDING_ICON
            "getRejectIcon" -> REJECT_ICON
            else -> null
        }
    }
    private val localizables = GetLocalizablesInteractor(
        Fake(LocalizablesRepository::class.java) { name, args -> if (name == "findByKey") "text of ${args[0]}" else null }.instance,
        Fake(PluralFormRepository::class.java).instance,
        crashlytics.instance,
        false
    )

    @Test
    fun aContractBookingShowsTheConfirmedHeaderWithTheOutboundArrivalPicture() {
        presenterWith(Result.success(booking(BookingDisplayStatus.CONTRACT))).setUp("1234")

        assertEquals(listOf("text of confirmationviewcontroller_title"), view.called("showTitle").map { it[0] })
        val header = view.called("showHeader").single()[0] as ConfirmationHeaderUiModel
        assertEquals("text of confirmationviewcontroller_infostatus_title_contract", header.title)
        assertEquals("text of confirmation_whatsnext_contractcheckin", header.subtitle)
        assertEquals(CONFIRMED_ICON, header.icon)
        assertEquals("https://cdn.example/PAR.jpg", header.imageUrl)
        assertEquals(1, view.called("showStatus").size)
    }

    @Test
    fun requestAndRejectedBookingsShowThePendingAndRejectHeaders() {
        presenterWith(Result.success(booking(BookingDisplayStatus.REQUEST))).setUp("1234")
        presenterWith(Result.success(booking(BookingDisplayStatus.REJECT))).setUp("1234")

        val headers = view.called("showHeader").map { it[0] as ConfirmationHeaderUiModel }
        assertEquals(listOf(PENDING_ICON, REJECT_ICON), headers.map { it.icon })
        assertEquals("text of confirmationviewcontroller_infostatus_title_pending", headers[0].title)
        assertEquals("text of confirmationviewcontroller_infostatus_detail_reject", headers[1].subtitle)
    }

    @Test
    fun aBookingMissingFromTheStoreShowsNothingAndIsReported() {
        presenterWith(Result.error()).setUp("1234")

        assertTrue(view.calls.isEmpty())
        assertTrue(crashlytics.called("trackNonFatal").single()[0] is WeirdBookingNotCachedButItShouldException)
    }

    private fun presenterWith(storedBooking: Result<Booking>): ConfirmationPresenter {
        val repository = Fake(BookingsRepository::class.java) { name, _ -> if (name == "getStoredBooking") storedBooking else null }
        return ConfirmationPresenter(
            view.instance,
            GetBookingDomainInteractor(repository.instance),
            ConfirmationHeaderMapper(resources.instance, localizables),
            Fake(Page::class.java).instance as Page<Void>,
            localizables,
            crashlytics.instance
        )
    }

    private fun booking(status: BookingDisplayStatus) = Booking(
        "1234",
        status,
        Buyer("Ana", "Gil", "ana@example.com", "600000000"),
        Price(BigDecimal(100), "EUR"),
        emptyList(),
        emptyList(),
        Itinerary(
            TripType.RETURN,
            listOf(
                FlightSegment(0, listOf(section(10, "MAD", "LON"), section(11, "LON", "PAR")), 120),
                FlightSegment(1, listOf(section(12, "PAR", "MAD")), 120)
            )
        ),
        Locale.UK,
        false,
        accommodation = null
    )

    private fun section(id: Int, from: String, to: String) = FlightSection(
        "PNR", null, id, 1L, "IB$id", location(from), location(to),
        FlightSection.ScheduledInfo(Date(0), Date(0), null, null),
        null, Carrier("IB", "Iberia"), null, null, null, null, 60
    )

    private fun location(iata: String) = Location(iata, iata, iata, iata, "Country", "CC")

    private companion object {
        const val CONFIRMED_ICON = 1
        const val PENDING_ICON = 2
        const val REJECT_ICON = 3
    }
}
