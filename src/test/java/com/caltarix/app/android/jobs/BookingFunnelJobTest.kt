package com.caltarix.app.android.jobs

import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer
import com.caltarix.app.android.bookingflow.navigator.InsurancesContainer
import com.caltarix.app.android.bookingflow.navigator.ancillaries.InsurancesParameters
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.domain.entities.Step
import org.junit.Assert.assertNotNull
import com.caltarix.app.android.lib.ShadowStartedApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 21 and 25: the funnel steps the booking funnel router opens with the cart kept in the funnel (jobs 30 and 31: PaymentJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class BookingFunnelJobTest {
    /** Job 21: the insurances page opens the insurances step for the cart. */
    @Test
    fun insurancesPageOpensTheInsurancesStep() {
        val from = FunnelStart.origin()
        val page = FunnelStart.injector(from).provideInsurancesScreenFunnel(from)
        page.setParams(InsurancesParameters(FunnelStart.cartInFunnel(from), FlowConfigurationResponse(), 0.0, FunnelStart.searchOptions(from), BookingInfoViewModel()))
        page.navigate()
        val screen = FunnelStart.start<InsurancesContainer>(FunnelStart.next(from))
        assertNotNull(screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container))
    }

    /**
     * Job 25: the funnel container shows the step it is opened for (here the support pack, with the
     * extras the router gives it). Which optional step the router picks is answered by the server,
     * so the container is opened directly.
     */
    @Test
    fun funnelContainerShowsItsStep() {
        val from = FunnelStart.origin()
        val intent = android.content.Intent(from, BookingFunnelContainer::class.java)
            .putExtra("shopping_cart", FunnelStart.cartInFunnel(from, withBuyer = true))
            .putExtra("SEARCH_OPTIONS_DATA", FunnelStart.searchOptions(from))
            .putExtra("booking_info", BookingInfoViewModel())
            .putExtra("flow_configuration_response", FlowConfigurationResponse())
            .putExtra("EXTRA_FUNNEL_STEP", Step.SUPPORT_PACK)
        val screen = FunnelStart.start<BookingFunnelContainer>(intent)
        assertNotNull(screen.supportFragmentManager.findFragmentById(com.caltarix.app.android.lib.R.id.bookingFunnelFragmentContainer))
    }
}
