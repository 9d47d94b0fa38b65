package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import com.caltarix.ancillaries.presentation.view.seatscreen.SeatScreenViewV2
import com.caltarix.app.android.ancillaries.handluggage.HandLuggageSelectionPageView
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer
import com.caltarix.app.android.bookingflow.insurance.GuaranteeWidget
import com.caltarix.app.android.bookingflow.navigator.GuaranteesContainer
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.domain.entities.Step
import com.caltarix.supportpack.view.SupportPackOptionWidget
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 21, 25, 26, 28 and 29: the extras of the funnel after the passengers, on the cart that the
 * stand-in made for the cheapest MAD-PMI fare (49.90, one adult).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class FunnelExtrasJobTest {
    private val cart get() = FunnelSteps.carts.values.single()

    private fun root(activity: Activity): View = activity.window.decorView

    /** Jobs 25 and 26: once the passenger is sent, the funnel container opens the seats step of the seat map the stand-in offers. */
    @Test
    fun passengersLeadToTheSeatsStep() {
        val next = FunnelSteps.send(FunnelSteps.passengerScreen())
        assertEquals(Step.SEATS, next.getSerializableExtra("EXTRA_FUNNEL_STEP"))
        val container = FunnelStart.start<BookingFunnelContainer>(next)
        assertTrue(container.supportFragmentManager.findFragmentById(com.travellink.R.id.bookingFunnelFragmentContainer) is SeatScreenViewV2)
    }

    /** Job 29: the support pack step lists the stand-in's packs; continue waits for a choice; the pack chosen goes into the cart and its total. */
    @Test
    fun supportPackChosenGoesIntoTheCart() {
        val passengers = FunnelSteps.passengerScreen()
        FunnelStart.injector(passengers).providePreferencesController().saveTestAssignment("GOZ_GOZ475", 2)
        FunnelSteps.send(passengers)
        val container = FunnelStart.start<BookingFunnelContainer>(FunnelSteps.after(passengers, Step.SEATS))
        assertTrue(ShadowStartedApplication.waitFor { FunnelStart.views<SupportPackOptionWidget>(root(container)).isNotEmpty() })
        val next = container.findViewById<View>(R.id.bottomBarBookingFunnelContainer).findViewById<View>(R.id.btnNextFlight)
        assertFalse(next.isEnabled)
        FunnelStart.views<SupportPackOptionWidget>(root(container)).first { it.insuranceWidgetUiModel?.optionId == "STANDARD" }.performClick()
        assertTrue(ShadowStartedApplication.waitFor { next.isEnabled })
        next.performClick()
        assertTrue(ShadowStartedApplication.waitFor { cart.products.containsKey("SUPPORT_PACK_PRICE") })
        assertEquals(BigDecimal("4.99"), cart.products["SUPPORT_PACK_PRICE"])
        assertEquals(BigDecimal("54.89"), cart.total())
    }

    /** Job 21: the guarantee offered by the stand-in, added and confirmed, goes into the cart and changes its total; continue waits for a choice. */
    @Test
    fun guaranteeAddedChangesTheTotal() {
        val passengers = FunnelSteps.passengerScreen()
        FunnelSteps.send(passengers)
        val screen = FunnelStart.start<GuaranteesContainer>(FunnelSteps.after(passengers, Step.SUPPORT_PACK))
        assertTrue(ShadowStartedApplication.waitFor { FunnelStart.views<GuaranteeWidget>(root(screen)).isNotEmpty() })
        val next = FunnelSteps.continueButton(root(screen))
        assertFalse(next.isEnabled)
        FunnelStart.views<GuaranteeWidget>(root(screen)).single().binding.addButton.performClick()
        assertTrue(next.isEnabled)
        next.performClick()
        assertTrue(ShadowStartedApplication.waitFor { cart.products.containsKey("INSURANCE_PRICE") })
        assertEquals(BigDecimal("5.99"), cart.products["INSURANCE_PRICE"])
        assertEquals(BigDecimal("55.89"), cart.total())
    }

    /** Job 28: the hand luggage page lists the stand-in's boarding products; the one chosen goes with the passenger into the cart. */
    @Test
    fun handLuggageChosenGoesIntoTheCart() {
        val passengers = FunnelSteps.passengerScreen()
        passengers.navigateToHandLuggageSelectionPageView()
        val opened = FunnelStart.next(passengers)
        val page = FunnelStart.start<HandLuggageSelectionPageView>(opened)
        val adapter = page.binding.recycler.adapter as com.caltarix.app.android.ancillaries.handluggage.adapter.HandLuggageOptionsAdapter
        assertTrue(ShadowStartedApplication.waitFor { adapter.options.size >= 2 })
        val carryOn = adapter.options.indices.filter { adapter.options[it].price > 0 }.minBy { adapter.options[it].price }
        adapter.setSelectedIndex(carryOn)
        page.binding.bottomBar.findViewById<View>(R.id.btnNextFlight).performClick()
        assertTrue(ShadowStartedApplication.waitFor { page.isFinishing })
        shadowOf(passengers).receiveResult(opened, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        FunnelSteps.send(passengers)
        assertTrue(ShadowStartedApplication.waitFor { cart.products.containsKey("BOARDING_CHARGES") })
        assertEquals(BigDecimal("6.50"), cart.products["BOARDING_CHARGES"])
    }
}
