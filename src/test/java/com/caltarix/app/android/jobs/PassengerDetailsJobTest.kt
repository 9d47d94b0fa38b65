package com.caltarix.app.android.jobs

import com.caltarix.app.android.bookingflow.navigator.PassengerNavigator
import com.caltarix.app.android.bookingflow.view.PassengerView
import com.caltarix.app.android.lib.activities.CaltarixSummaryActivity
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.domain.entities.shoppingcart.response.PassengerConflictDetails
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel
import com.caltarix.domain.entities.shoppingcart.request.ItinerarySelectionRequest
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.caltarix.app.android.lib.ShadowStartedApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 23, 24 and 28: the passenger screen after the summary, and the duplicated-booking and hand-luggage screens it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PassengerDetailsJobTest {
    private fun passengerScreen(): PassengerNavigator {
        val results = FunnelStart.resultsScreen()
        results.configureForShoppingCart(emptyList(), CreateShoppingCartRequestModel().apply { itinerarySelectionRequest = ItinerarySelectionRequest(null, "k0", listOf("0")) }, false)
        results.showNextActivity(BigDecimal("142.15"), false, 0L)
        val summary = FunnelStart.start<CaltarixSummaryActivity>(FunnelStart.next(results))
        summary.onCreateShoppingCartSuccess(FunnelStart.cartInFunnel(summary))
        summary.launchPAXScreen()
        return FunnelStart.start(FunnelStart.next(summary))
    }

    /** Job 23: the summary's continue opens the passenger form for the cart. */
    @Test
    fun summaryOpensThePassengerForm() {
        val screen = passengerScreen()
        assertTrue(screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is PassengerView)
    }

    /** Job 24: a booking that already exists for these passengers opens the warning with its booking ids. */
    @Test
    fun duplicatedBookingShowsTheExistingBookings() {
        val screen = passengerScreen()
        screen.navigateToDuplicateBooking(com.google.gson.Gson().fromJson("""{"bookingStatus":"CONTRACT"}""", PassengerConflictDetails::class.java), arrayListOf("PNR123"))
        val warning = FunnelStart.start<android.app.Activity>(FunnelStart.next(screen))
        assertEquals(1, warning.findViewById<android.view.ViewGroup>(com.caltarix.app.android.lib.R.id.layout_ids_container_duplicated_activity).childCount)
    }

    /** Job 28: the hand luggage choice opens its selection page with its options list. */
    @Test
    fun handLuggageSelectionShowsItsPage() {
        val screen = passengerScreen()
        screen.navigateToHandLuggageSelectionPageView()
        val page = FunnelStart.start<com.caltarix.app.android.ancillaries.handluggage.HandLuggageSelectionPageView>(FunnelStart.next(screen))
        assertTrue(page.binding.recycler.adapter is com.caltarix.app.android.ancillaries.handluggage.adapter.HandLuggageOptionsAdapter)
    }
}
