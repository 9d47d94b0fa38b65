package com.caltarix.managemybooking.presentation.contactflow

import com.caltarix.ancillaries.testing.fake
import com.caltarix.bookingdetails.cms.MmbCmsProvider
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Accommodation
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.util.Locale

/**
 * Contacting the hotel or customer care from a booking's other requests.
 */
class ContactFlowTest {

    private val events = mutableListOf<String>()
    private val cms = MmbCmsProvider(fake { _, args -> args.first() })

    @Test
    fun theHotelIsContactedWithTheDetailsOfTheStoredStay() {
        enterContactFlow(Result.success(hotelBooking(mail = "desk@hotel.example", phone = ""))).onContactYourHotelClicked(ContactFlowOption.PAYMENTINFO, "1234")
        ContactHotelPresenter("1234", hotelView(), cms, tracker()).onInit("Payment", "desk@hotel.example", "")

        assertEquals(
            listOf(
                "hotel 1234 ${cms.paymentInfoOption} desk@hotel.example ",
                "title Payment",
                "generic ${cms.contactHotelTitle}",
                "email desk@hotel.example"
            ),
            events
        )
    }

    @Test
    fun customerCareIsReachedEvenWithoutAStoredBookingAndNothingHappensWithoutAnId() {
        val flow = enterContactFlow(Result.error())

        flow.onContactUsClicked(ContactFlowOption.ELSE, "5678")
        flow.onContactYourHotelClicked(ContactFlowOption.CHECKIN, "5678")
        flow.onContactUsClicked(ContactFlowOption.ELSE, null)

        assertEquals(
            listOf(
                "non-fatal", "contact us 5678 ${cms.somethingElseOption}  ELSE",
                "non-fatal", "hotel 5678 ${cms.arrivalTimeOption}  "
            ),
            events
        )
    }

    private fun enterContactFlow(storedBooking: Result<Booking>) = EnterContactFlowPresenter(
        object : EnterContactFlowPresenter.View {
            override fun populateOtherRequests(model: OtherRequestsUiModel) = Unit
            override fun setToolbarTitle(title: String) = Unit
            override fun transitionToContactUs(pageTitle: String, bookingId: String, userIdentity: String, contactFlowOption: ContactFlowOption) {
                events += "contact us $bookingId $pageTitle $userIdentity $contactFlowOption"
            }

            override fun transitionToContactYourHotel(bookingId: String, pageTitle: String, mailContact: String, phoneNumber: String) {
                events += "hotel $bookingId $pageTitle $mailContact $phoneNumber"
            }
        },
        cms,
        GetStoredBookingInteractor(
            fake<BookingsRepository> { name, _ -> if (name == "getStoredBooking") storedBooking else null },
            fake { name, _ -> if (name == "trackNonFatal") events += "non-fatal"; null }
        ),
        CoroutineScope(Dispatchers.Unconfined),
        Dispatchers.Unconfined,
        tracker()
    )

    private fun hotelView() = object : ContactHotelPresenter.View {
        override fun setupToolbarTitle(title: String) {
            events += "title $title"
        }

        override fun renderGenericContactScreen(title: String, body: String) {
            events += "generic $title"
        }

        override fun showContactPhone(phone: String) {
            events += "phone $phone"
        }

        override fun showContactEmail(mail: String) {
            events += "email $mail"
        }
    }

    private fun tracker() = ManageMyBookingTracker(fake(), CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined)

    private fun hotelBooking(mail: String, phone: String) = Booking(
        "1234",
        BookingDisplayStatus.CONTRACT,
        Buyer("Ana", "Gil", "ana@example.com", "600000000"),
        Price(BigDecimal(100), "EUR"),
        emptyList(),
        emptyList(),
        Itinerary(TripType.ONEWAY, emptyList()),
        Locale.UK,
        false,
        accommodation = Accommodation(
            "H1", "CONTRACT", emptyList(), "Hotel", "Madrid", "Gran Via 1", "28013", phone, mail, "ES", "Spain",
            ZonedDateTime.now(), ZonedDateTime.now().plusDays(2), 1, 2, 0, 0, "Hotel Gran Via", "14:00", "12:00", 4f, null, null
        )
    )
}
