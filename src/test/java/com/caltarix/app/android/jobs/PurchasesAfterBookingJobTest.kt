package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.caltarix.app.android.bookingflow.view.PaymentFormWidgetView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.postpurchaseancillaries.feedback.view.AncillariesFeedbackActivity
import com.caltarix.app.android.postpurchaseancillaries.feedback.view.BaggageFailureFeedbackView
import com.caltarix.app.android.postpurchaseancillaries.feedback.view.BaggageSuccessFeedbackView
import com.caltarix.app.android.postpurchaseancillaries.payment.BaggagePaymentView
import com.caltarix.app.android.postpurchaseancillaries.payment.SeatsPaymentView
import com.caltarix.app.android.postpurchaseancillaries.feedback.view.SeatsFailureFeedbackView
import com.caltarix.app.android.postpurchaseancillaries.feedback.view.SeatsSuccessFeedbackView
import com.caltarix.seats.view.CabinCellView
import com.caltarix.app.android.view.baggage.AddBaggageView
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.app.android.postpurchaseseats.SeatSelectorView
import com.caltarix.mytripdetails.view.MytripBaggageCardView
import com.caltarix.mytripdetails.view.MytripSeatsCardView
import com.caltarix.seats.view.SeatsMapViewPostPurchase
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** Seats and bags bought after booking, from the trip's details to their payment at the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PurchasesAfterBookingJobTest {

    init { TripStart.launched() }
    private val origin = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val injector = (origin.application as CaltarixApp).dependencyInjector

    /** The trip's bag card leads to the stand-in's bag options; one bag is priced, and its payment is refused (no payment is taken). */
    @Test
    fun bagPaymentIsRefusedByDefault() {
        val booking = TripStart.booked("ana@example.com")
        val feedback = payForABag(booking)
        assertEquals(AddAncillariesResponse.PAYMENT_ERROR, feedback.intent.getSerializableExtra(AncillariesFeedbackActivity.EXTRA_STATUS))
        assertTrue(waitFor { feedback.supportFragmentManager.fragments.any { it is BaggageFailureFeedbackView } })
        assertTrue(TripStart.shows(feedback, "postpurchaseaddbags_failed_highlightedtext"))
        assertEquals(emptyList<String>(), booking.products)
    }

    /** With payments accepted by the test's own call, the basket is checked out and the bag joins the booking. */
    @Test
    fun bagPaidWhenPaymentsAreAccepted() {
        ShadowStartedApplication.backend.acceptPayments(true)
        val booking = TripStart.booked("ana@example.com")
        val feedback = payForABag(booking)
        assertTrue(waitFor { feedback.supportFragmentManager.fragments.any { it is BaggageSuccessFeedbackView } })
        assertTrue(TripStart.shows(feedback, "postpurchaseaddbags_success_highlightedtext"))
        assertEquals(listOf("BAGS"), booking.products)
    }

    /** A signed-in user who keeps the card while paying for a bag finds it kept at the stand-in with the expiry month chosen, December. */
    @Test
    fun cardKeptWhilePayingForABagKeepsItsExpiry() {
        TripStart.loggedIn("ana@example.com")
        ShadowStartedApplication.backend.acceptPayments(true)
        payForABag(TripStart.booked("ana@example.com"), keepCard = true)
        val cards = { ShadowStartedApplication.backend.account.user("ana@example.com").getAsJsonArray("creditCardsCensored") }
        assertTrue(waitFor { cards().size() == 1 })
        assertEquals("12", cards().single().asJsonObject["expirationDateMonth"].asString)
    }

    /** A seat picked on the stand-in's seat map is priced by it; its payment is refused (no payment is taken). */
    @Test
    fun seatPaymentIsRefusedByDefault() {
        val booking = TripStart.booked("ana@example.com")
        val feedback = payForASeat(booking)
        assertEquals(AddAncillariesResponse.PAYMENT_ERROR, feedback.intent.getSerializableExtra(AncillariesFeedbackActivity.EXTRA_STATUS))
        assertTrue(waitFor { feedback.supportFragmentManager.fragments.any { it is SeatsFailureFeedbackView } })
        assertTrue(TripStart.shows(feedback, "postpurchaseaddseats_failed_highlightedtext"))
        assertEquals(emptyList<String>(), booking.products)
    }

    /** With payments accepted by the test's own call, the basket is checked out and the seat joins the booking. */
    @Test
    fun seatPaidWhenPaymentsAreAccepted() {
        ShadowStartedApplication.backend.acceptPayments(true)
        val booking = TripStart.booked("ana@example.com")
        val feedback = payForASeat(booking)
        assertTrue(waitFor { feedback.supportFragmentManager.fragments.any { it is SeatsSuccessFeedbackView } })
        assertTrue(TripStart.shows(feedback, "postpurchaseaddseats_success_highlightedtext"))
        assertEquals(listOf("SEATS"), booking.products)
    }

    /** On a return trip, window seat 1A picked for the flight out and none for the flight back, the seats screen names the first outbound and the second inbound. */
    @Test
    fun returnTripSeatsNameEachFlightsDirection() {
        val booking = TripStart.booked("ana@example.com")
        booking.flights.add(backend.Store.Flight().apply {
            from = "BCN"; to = "MAD"; carrier = "IB"; number = "3457"
            departure = booking.flights[0].departure + 3 * 86_400_000L; arrival = departure + 80 * 60_000L
        })
        val details = tripDetails(booking)
        val cards = details.findViewById<ViewGroup>(com.caltarix.mytripdetails.R.id.cardsContainer)
        assertTrue(waitFor { children(cards).any { it is MytripSeatsCardView } })
        children(cards).first { it is MytripSeatsCardView }.performClick()
        val seats = FunnelStart.start<Activity>(FunnelStart.next(details))
        seats.findViewById<View>(com.caltarix.seats.R.id.btnAddAncillaries).performClick()
        val mapIntent = FunnelStart.next(seats)
        val map = FunnelStart.start<Activity>(mapIntent)
        val seat = { FunnelStart.views<CabinCellView>(map.window.decorView).firstOrNull { it.hasOnClickListeners() && it.getSeat().seatRow == 1 && it.getSeat().column == "A" } }
        assertTrue(waitFor { seat() != null })
        seat()!!.performClick()
        val next = map.findViewById<View>(com.caltarix.seats.R.id.btnNextFlight)
        assertTrue(waitFor { next.isEnabled })
        next.performClick()
        // The flight back's seat map follows: its departure heads the map.
        assertTrue(waitFor { map.findViewById<TextView>(com.caltarix.seats.R.id.seats_departure_flight_name)?.text?.toString() == "BCN" })
        next.performClick()
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { map.isFinishing })
        shadowOf(seats).receiveResult(mapIntent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        val directions = { FunnelStart.views<TextView>(seats.window.decorView).filter { it.id == com.caltarix.seats.R.id.tvSegmentDirection }.map { it.text.toString() } }
        assertTrue(waitFor { directions().size == 2 && directions().none { it.isEmpty() } })
        assertEquals(listOf(AppStart.text("common_outbound"), AppStart.text("common_inbound")), directions())
    }

    /** The user's steps on [booking] with a second passenger: the seats card of the trip, the flight's seat map, window seat 1A for the first, going on without a seat for the second, the card typed in, checkout; the feedback screen they end on. */
    private fun payForASeat(booking: backend.Store.Booking): FragmentActivity {
        booking.passengers.add(backend.Store.Passenger().apply { name = "Luis"; surname = "Lopez" })
        val details = tripDetails(booking)
        val cards = details.findViewById<ViewGroup>(com.caltarix.mytripdetails.R.id.cardsContainer)
        assertTrue(waitFor { children(cards).any { it is MytripSeatsCardView } })
        children(cards).first { it is MytripSeatsCardView }.performClick()
        val seats = FunnelStart.start<Activity>(FunnelStart.next(details))
        assertEquals(SeatSelectorView::class.java, seats.javaClass)
        assertTrue(waitFor { seats.findViewById<TextView>(com.caltarix.seats.R.id.tvPriceMinSeats)?.text?.contains("8") == true })
        val choose = seats.findViewById<TextView>(com.caltarix.seats.R.id.btnAddAncillaries)
        assertEquals(AppStart.text("travellersviewcontroller_seat_card_cta"), choose.text.toString())
        choose.performClick()
        val mapIntent = FunnelStart.next(seats)
        val map = FunnelStart.start<Activity>(mapIntent)
        assertEquals(SeatsMapViewPostPurchase::class.java, map.javaClass)
        val seat = { FunnelStart.views<CabinCellView>(map.window.decorView).firstOrNull { it.hasOnClickListeners() && it.getSeat().seatRow == 1 && it.getSeat().column == "A" } }
        assertTrue(waitFor { seat() != null })
        seat()!!.performClick()
        val next = map.findViewById<View>(com.caltarix.seats.R.id.btnNextFlight)
        // The seat's price (window seats of the first rows cost 12) shows in the bar; its button, the second passenger left without a seat, asks first, and the dialog's confirm closes the map.
        assertTrue(waitFor { TripStart.texts(map.findViewById(com.caltarix.seats.R.id.seatsBottomBar)).any { it.contains("12") } && next.isEnabled })
        next.performClick()
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { map.isFinishing })
        shadowOf(seats).receiveResult(mapIntent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        val total = seats.findViewById<TextView>(R.id.ancillaries_total_price_price_content_text)
        assertTrue(total.text.toString(), total.text.contains("12"))
        seats.findViewById<View>(R.id.ancillaries_total_price_checkout_button).performClick()
        val paymentIntent = FunnelStart.next(seats)
        val payment = FunnelStart.start<Activity>(paymentIntent)
        assertEquals(SeatsPaymentView::class.java, payment.javaClass)
        pay(payment)
        shadowOf(seats).receiveResult(paymentIntent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        return FunnelStart.start(FunnelStart.next(seats))
    }

    /** The card typed in on the payment screen, a valid expiry chosen, and its checkout once enabled; the screen closes with the payment's outcome. */
    private fun pay(payment: Activity, keepCard: Boolean = false) {
        assertTrue(waitFor { payment.findViewById<EditText>(R.id.etCreditCardNumber) != null })
        val form = FunnelStart.views<PaymentFormWidgetView>(payment.window.decorView).single()
        payment.findViewById<EditText>(R.id.etCreditCardNumber).setText("4111 1111 1111 1111")
        // The card's number is checked (its BIN) at the stand-in while the user types on.
        assertTrue(waitFor { form.paymentMethodCodeDetected != null })
        payment.findViewById<EditText>(R.id.etNameOnCard).setText("Ana Lopez")
        // The form's default expiry (January of this year) is past: December of next year is chosen.
        payment.findViewById<Spinner>(R.id.spYearDate).setSelection(1, false)
        payment.findViewById<Spinner>(R.id.spMonthDate).setSelection(11, false)
        payment.findViewById<EditText>(R.id.etCreditCardCVV).setText("123")
        if (keepCard) payment.findViewById<Switch>(R.id.swStorePaymentMethod).isChecked = true
        val checkout = payment.findViewById<View>(R.id.ancillaries_payment_total_price_widget).findViewById<View>(R.id.ancillaries_total_price_checkout_button)
        assertEquals(AppStart.text("postpurchaseaddbags_checkout"), (checkout as TextView).text.toString())
        assertTrue(waitFor { checkout.isEnabled })
        checkout.performClick()
        assertTrue(waitFor { payment.isFinishing })
    }

    /** The user's steps: the bag card of the trip, one bag for the traveller, the card typed in, checkout; the feedback screen they end on. */
    private fun payForABag(booking: backend.Store.Booking, keepCard: Boolean = false): FragmentActivity {
        val details = tripDetails(booking)
        val cards = details.findViewById<ViewGroup>(com.caltarix.mytripdetails.R.id.cardsContainer)
        assertTrue(waitFor { children(cards).any { it is MytripBaggageCardView } })
        children(cards).first { it is MytripBaggageCardView }.performClick()
        val bags = FunnelStart.start<Activity>(FunnelStart.next(details))
        assertEquals(AddBaggageView::class.java, bags.javaClass)
        val travellers = bags.findViewById<ViewGroup>(R.id.container)
        assertTrue(waitFor { travellers.childCount == 1 })
        // The screen opens the booking's basket at the stand-in while the user looks at the options.
        val presenter = field(bags, "presenter")!!
        assertTrue(waitFor { field(presenter, "shoppingBasket") != null })
        val add = travellers.findViewById<TextView>(R.id.purchasable_baggage)
        assertEquals(AppStart.text("postpurchaseaddbags_add_baggage"), add.text.toString())
        add.performClick()
        val options = shadowOf(bags.application).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        // The stand-in's bag (one of 23 kg) in its template, "<pieces> bag of <kilos> kg".
        val option = TripStart.texts(options.adapter.getView(0, null, options))
        assertTrue(option.toString(), option.contains(String.format(AppStart.text("postpurchaseaddbags_bag_description"), "1", "23")))
        options.performItemClick(options.adapter.getView(0, null, options), 0, 0)
        val total = bags.findViewById<TextView>(R.id.ancillaries_total_price_price_content_text)
        assertTrue(total.text.toString(), total.text.contains("30"))
        bags.findViewById<View>(R.id.ancillaries_total_price_checkout_button).performClick()
        val paymentIntent = FunnelStart.next(bags)
        val payment = FunnelStart.start<Activity>(paymentIntent)
        assertEquals(BaggagePaymentView::class.java, payment.javaClass)
        pay(payment, keepCard)
        shadowOf(bags).receiveResult(paymentIntent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        return FunnelStart.start(FunnelStart.next(bags))
    }

    private fun tripDetails(booking: backend.Store.Booking): Activity {
        TripStart.imported(origin, booking)
        injector.provideMyTripDetailsPage(origin).navigate(MyTripsDetailsPageModel(booking.id.toString(), null, null, ComeFrom.NOTHING))
        return FunnelStart.start(shadowOf(origin).nextStartedActivity)
    }

    private fun field(owner: Any, name: String): Any? = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private fun children(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }
}
