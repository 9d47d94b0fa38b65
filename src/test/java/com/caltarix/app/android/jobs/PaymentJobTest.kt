package com.caltarix.app.android.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.caltarix.app.android.bookingflow.confirmation.ConfirmationDialog
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer
import com.caltarix.app.android.bookingflow.navigator.ExternalPaymentNavigator
import com.caltarix.app.android.bookingflow.navigator.PaymentNavigator
import com.caltarix.app.android.bookingflow.view.PaymentView
import com.caltarix.app.android.bookingflow.view.SavedPaymentMethodFormView
import com.caltarix.app.android.bookingflow.view.dialog.PaymentRetryDialog
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CaltarixConfirmationActivity
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.credit_card_form.presentation.view.CreditCardFormView
import com.caltarix.domain.entities.Step
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface.EXTRA_BOOKING_ID
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.ixvadex.cvv_dialog.presentation.view.CvvDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The funnel after the passengers (the membership offer, then payment) up to the booking the stand-in makes and its confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PaymentJobTest {
    private val backend get() = ShadowStartedApplication.backend

    /** The prices on the membership step's cards, as [paymentScreen] found them. */
    private var prices = emptyList<String>()

    /** The payment step that [paymentScreen] started, for a case that turns the device. */
    private lateinit var paymentController: ActivityController<PaymentNavigator>

    /**
     * The payment step that the funnel opens after the passengers and the membership offer
     * ([FunnelSteps.membershipStep]): the user taps its card, or the full fare's, and continues.
     * [atHome] is what the user does once the app has started, before searching.
     */
    private fun paymentScreen(membership: Boolean = false, atHome: () -> Unit = {}): PaymentNavigator {
        val container = FunnelSteps.membershipStep(atHome)
        val cards = if (membership) listOf(R.id.freeTrialLimitationPrimePriceCard, R.id.primeAncillaryFreeTrialCard)
        else listOf(R.id.freeTrialLimitationFullFareCard, R.id.primeAncillaryFullFareCard)
        check(ShadowStartedApplication.waitFor { cards.any { container.findViewById<View>(it) != null } }) { "no membership offer shown" }
        prices = listOf(R.id.freeTrialLimitationPrimePriceCardPrice, R.id.freeTrialCardPrice, R.id.freeTrialLimitationFullFarePrice, R.id.fullFareCardPrice)
            .mapNotNull { container.findViewById<TextView>(it)?.text?.toString() }
        cards.firstNotNullOf { container.findViewById<View>(it) }.performClick()
        val button = container.findViewById<View>(R.id.bottomBarBookingFunnelContainer).findViewById<View>(R.id.btnNextFlight)
        check(ShadowStartedApplication.waitFor { button.isEnabled }) { "continue stays off" }
        button.performClick()
        paymentController = Robolectric.buildActivity(PaymentNavigator::class.java, FunnelStart.next(container)).setup()
        return paymentController.get()
    }

    private fun form(payment: PaymentNavigator): View = (payment.supportFragmentManager.findFragmentById(com.travellink.R.id.flContainer) as PaymentView).requireView()

    /** Types the card, chooses December of next year as its expiry and taps pay. */
    private fun payByCard(payment: PaymentNavigator, number: String) {
        val form = form(payment)
        form.findViewById<View>(R.id.rbtnCreditCard).performClick()
        form.findViewById<EditText>(R.id.etNameOnCard).setText("Ana Ruiz")
        form.findViewById<EditText>(R.id.etCreditCardNumber).setText(number)
        form.findViewById<EditText>(R.id.etCreditCardCVV).setText("123")
        // The card's number is checked (its BIN) before the expiry is chosen, as the user types on.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        form.findViewById<Spinner>(R.id.spYearDate).setSelection(1, false)
        form.findViewById<Spinner>(R.id.spMonthDate).setSelection(11, false)
        pay(payment)
    }

    /** Chooses PayPal and taps pay: the provider's page that the app opens. */
    private fun payByPaypal(payment: PaymentNavigator): Intent {
        FunnelStart.views<View>(form(payment).findViewById(R.id.widgetPaypal)).first { it.id == R.id.rbPaymentMethod }.performClick()
        pay(payment)
        return FunnelStart.next(payment)
    }

    private fun pay(payment: PaymentNavigator) {
        FunnelStart.views<View>(payment.findViewById(R.id.bottom_bar_widget_payment)).first { it.id == R.id.btnNextFlight }.performClick()
    }

    /** The confirmation that [payment] opened once the stand-in booked the cart. */
    private fun confirmation(payment: PaymentNavigator) = FunnelStart.start<CaltarixConfirmationActivity>(FunnelStart.next(payment))

    /** The booking id rows that [confirmation] shows. */
    private fun confirmedIds(confirmation: CaltarixConfirmationActivity): List<String> {
        return FunnelStart.views<TextView>(confirmation.findViewById(R.id.whatsnew_confirmation)).map { it.text.toString() }
    }

    /** A card is refused unless payments are accepted; the app shows its payment-retry dialog with the stand-in's words and no booking is made. */
    @Test
    fun cardIsRefusedByDefault() {
        val payment = paymentScreen()
        payByCard(payment, "4111111111111111")
        assertTrue(ShadowStartedApplication.waitFor { ShadowDialog.getLatestDialog() is PaymentRetryDialog })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(AppStart.text("paymentviewcontroller_title_paymentretry"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_expired_title).text.toString())
        assertTrue(backend.store.bookings.isEmpty())
    }

    /** With payments accepted the card pays, the stand-in books the cart, and the confirmation shows its booking id. */
    @Test
    fun acceptedCardBooksAndConfirmsTheBookingId() {
        backend.acceptPayments(true)
        val payment = paymentScreen()
        payByCard(payment, "4111111111111111")
        assertTrue(ShadowStartedApplication.waitFor { backend.store.bookings.isNotEmpty() })
        val booking = backend.store.bookings.values.single()
        assertEquals("Ana", booking.passengers.single().name)
        assertEquals("ana@example.com", booking.email)
        val confirmation = confirmation(payment)
        val ids = confirmedIds(confirmation)
        assertTrue(ids.toString(), ids.any { it.startsWith("${booking.id} - FR") })
        // Its passengers' summary lists the booked passenger.
        assertTrue(FunnelStart.views<TextView>(confirmation.findViewById(R.id.passengers_widget_confirmation)).any { it.text.contains("Ana") })
    }

    /** A mistake in the card payment: a card number the form can't take is flagged with the stand-in's answer, and nothing is sent. */
    @Test
    fun shortCardNumberIsNotSent() {
        backend.acceptPayments(true)
        val payment = paymentScreen()
        payByCard(payment, "4111")
        assertTrue(form(payment).findViewById<TextInputLayout>(R.id.tilCreditCardNumber).isErrorEnabled)
        assertEquals(AppStart.text("validation_error_credit_card_number"), form(payment).findViewById<TextInputLayout>(R.id.tilCreditCardNumber).error.toString())
        assertTrue(backend.store.bookings.isEmpty())
    }

    /** Paying with an external method opens the provider's page; back from it, "resume" books the cart and the confirmation shows its id. */
    @Test
    fun externalPaymentResumesIntoTheBooking() {
        backend.acceptPayments(true)
        val payment = paymentScreen()
        val request = payByPaypal(payment)
        val provider = FunnelStart.start<ExternalPaymentNavigator>(request)
        val page = provider.findViewById<WebView>(R.id.paymentWebView)
        val interaction = Uri.parse(shadowOf(page).lastLoadedUrl).getQueryParameter("interaction")
        assertTrue(backend.store.bookings.isEmpty())
        // The provider sends the user back to the app's return address with the interaction.
        shadowOf(page).webViewClient.onPageStarted(page, "http://checkout.example/?interaction=$interaction", null)
        assertTrue(provider.isFinishing)
        shadowOf(payment).receiveResult(request, shadowOf(provider).resultCode, shadowOf(provider).resultIntent)
        assertTrue(ShadowStartedApplication.waitFor { backend.store.bookings.isNotEmpty() })
        val id = backend.store.bookings.keys.single()
        assertTrue(confirmedIds(confirmation(payment)).any { it.startsWith("$id - ") })
    }

    /** A mistake in the external payment: leaving the provider's page before paying closes it, and nothing is booked. */
    @Test
    fun leavingTheProvidersPageBooksNothing() {
        backend.acceptPayments(true)
        val provider = FunnelStart.start<ExternalPaymentNavigator>(payByPaypal(paymentScreen()))
        provider.onBackPressed()
        assertTrue(provider.isFinishing)
        assertTrue(backend.store.bookings.isEmpty())
    }

    /** The membership step's cards show the price that choosing the membership adds to the stand-in's cart; paid with payments accepted, the booking holds it and the buyer is a member. */
    @Test
    fun membershipChosenInTheFunnelMakesTheBuyerAMember() {
        backend.acceptPayments(true)
        val payment = paymentScreen(membership = true)
        val cart = backend.funnel.carts.values.single()
        assertEquals("49.99", cart.products["MEMBERSHIP_SUBSCRIPTION"]?.toPlainString()) // the offer of the app's market (GB)
        assertTrue(prices.toString(), prices.any { it.contains("49.99") })
        payByCard(payment, "4111111111111111")
        assertTrue(ShadowStartedApplication.waitFor { backend.store.bookings.isNotEmpty() })
        assertTrue("PRIME" in backend.store.bookings.values.single().products)
        assertTrue(backend.store.users.getValue("ana@example.com").primeUntil!! > System.currentTimeMillis())
    }

    /**
     * Card payment with a stored card: the logged-in user's saved card is offered on the payment screen;
     * chosen with its CVV and payments accepted, the stored-card booking books the cart and the
     * confirmation opens with the stand-in's booking id.
     */
    @Test
    fun storedCardOfTheLoggedInUserBooks() {
        backend.acceptPayments(true)
        val user = backend.account.addUser(AccountStart.EMAIL, AccountStart.PASSWORD, "Ana", "Ruiz")
        backend.account.saveCard(user, JsonParser.parseString("""{"creditCardNumber":"4111111111111111","expirationDateMonth":"12",
            "expirationDateYear":"30","owner":"Ana Ruiz","creditCardTypeId":"VI"}""").asJsonObject)
        val payment = paymentScreen { AccountStart.logIn(AccountStart.EMAIL, AccountStart.PASSWORD) }
        val card = FunnelStart.views<SavedPaymentMethodFormView>(form(payment)).single()
        card.findViewById<View>(R.id.rbtnPaymentMethod).performClick()
        card.findViewById<TextInputLayout>(R.id.tilSavedPaymentMethodCVV).editText!!.setText("123")
        pay(payment)
        assertTrue(ShadowStartedApplication.waitFor { backend.store.bookings.isNotEmpty() })
        val confirmation = FunnelStart.next(payment)
        assertEquals(CaltarixConfirmationActivity::class.java.name, confirmation.component?.className)
        val detail = confirmation.getSerializableExtra("BOOKING_DETAILS") as BookingDetail
        assertEquals(backend.store.bookings.keys.single(), detail.bookingBasicInfo.id)
    }

    /**
     * With the confirmation opening the trip, the paid booking's confirmation dialog stays when the
     * device turns, and then opens the booked trip.
     */
    @Test
    fun confirmationDialogStaysWhenTheDeviceTurns() {
        backend.start.assign("TRA_TRIPATT2772", 2)
        backend.acceptPayments(true)
        val payment = paymentScreen()
        payByCard(payment, "4111111111111111")
        assertTrue(ShadowStartedApplication.waitFor { payment.supportFragmentManager.findFragmentByTag(ConfirmationDialog.TAG) != null })
        val turned = paymentController.recreate().get()
        assertTrue((turned.supportFragmentManager.findFragmentByTag(ConfirmationDialog.TAG) as ConfirmationDialog).dialog!!.isShowing)
        assertTrue(ShadowStartedApplication.waitFor { turned.isFinishing })
        val trip = shadowOf(turned).nextStartedActivity
        assertEquals(MyTripDetailsNavigator::class.java.name, trip.component!!.className)
        assertEquals(backend.store.bookings.keys.single().toString(), trip.getStringExtra(EXTRA_BOOKING_ID))
    }

    /** The card form's CVV help, as its field's icon opens it, stays open when the device turns. */
    @Test
    fun cvvHelpStaysWhenTheDeviceTurns() {
        val form = Robolectric.buildActivity(CreditCardFormView::class.java).setup()
        CvvDialog(true).show(form.get().supportFragmentManager, "CvvDialog")
        ShadowLooper.idleMainLooper()
        val turned = form.recreate().get()
        assertTrue((turned.supportFragmentManager.findFragmentByTag("CvvDialog") as CvvDialog).dialog!!.isShowing)
    }
}
