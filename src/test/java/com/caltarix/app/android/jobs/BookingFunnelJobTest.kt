package com.caltarix.app.android.jobs

import android.app.Activity
import android.webkit.WebView
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.navigator.ExternalPaymentNavigator
import com.caltarix.app.android.bookingflow.navigator.PaymentNavigator
import com.caltarix.app.android.bookingflow.view.PaymentView
import com.caltarix.app.android.router.BookingFunnelRouter
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.caltarix.app.android.lib.ShadowStartedApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 30 and 31: the funnel steps the booking funnel router opens with the cart kept in the funnel. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class BookingFunnelJobTest {
    private fun router(from: Activity): BookingFunnelRouter =
        FunnelStart.injector(from).provideBookingFunnelRouter(from, MainScope()).apply {
            updateFunnelData(FunnelStart.cartInFunnel(from, withBuyer = true), FunnelStart.searchOptions(from), BookingInfoViewModel())
            updateGuaranteeData(0.0, FlowConfigurationResponse())
        }

    private fun paymentScreen(): PaymentNavigator {
        val from = FunnelStart.origin()
        router(from).navigateToNextForResult(Step.PRIME_ANCILLARY, 3)
        return FunnelStart.start(FunnelStart.next(from))
    }

    /** Job 30: the step after the last optional page is the payment screen with its payment form. */
    @Test
    fun lastStepOpensThePaymentForm() {
        val screen = paymentScreen()
        val form = screen.supportFragmentManager.findFragmentById(com.travellink.R.id.flContainer)
        assertTrue(form is PaymentView && form.view != null)
    }

    /** Job 31: a payment that needs the user outside the app opens the provider's page. */
    @Test
    fun externalPaymentLoadsTheProvidersPage() {
        val payment = paymentScreen()
        val interaction = UserInteraction("https://pay.example/redirect", null, null, null, null, 1, "7")
        payment.navigateToExternalPayment(interaction, CollectionMethodType.PAYPAL, 7L)
        val screen = FunnelStart.start<ExternalPaymentNavigator>(FunnelStart.next(payment))
        val page = screen.findViewById<WebView>(com.caltarix.app.android.lib.R.id.paymentWebView)
        assertEquals("https://pay.example/redirect", shadowOf(page).lastLoadedUrl)
    }
}
