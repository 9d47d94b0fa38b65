package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.ancillaries.presentation.view.seatscreen.SeatScreenViewV2
import com.caltarix.app.android.ancillaries.handluggage.HandLuggageSelectionPageView
import com.caltarix.app.android.ancillaries.handluggage.HandLuggageWidgetView
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer
import com.caltarix.app.android.bookingflow.insurance.GuaranteeWidget
import com.caltarix.app.android.bookingflow.navigator.GuaranteesContainer
import com.caltarix.app.android.bookingflow.view.BaggageCollectionItemView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.baggageInFunnel.view.AddBagsInFunnelFragment
import com.caltarix.domain.entities.Step
import com.caltarix.pricefreeze.summary.presentation.view.PriceFreezeSummaryView
import com.caltarix.seats.view.CabinCellView
import com.caltarix.seats.view.SeatsMapViewPrePurchase
import com.caltarix.supportpack.view.SupportPackOptionWidget
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/**
 * The extras of the funnel, on the cart that the stand-in made for the
 * cheapest MAD-PMI fare (49.90, one adult).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class FunnelExtrasJobTest {
    private val cart get() = FunnelSteps.carts.values.single()

    private fun root(activity: Activity): View = activity.window.decorView

    /** Once the passenger is sent, the funnel container opens the seats step, priced from the seat map the stand-in offers, and its add opens the seat map. */
    @Test
    fun passengersLeadToTheSeatsStep() {
        val next = FunnelSteps.send(FunnelSteps.passengerScreen())
        assertEquals(Step.SEATS, next.getSerializableExtra("EXTRA_FUNNEL_STEP"))
        val container = FunnelStart.start<BookingFunnelContainer>(next)
        assertTrue(container.supportFragmentManager.findFragmentById(com.travellink.R.id.bookingFunnelFragmentContainer) is SeatScreenViewV2)
        val from = { FunnelStart.views<TextView>(root(container)).firstOrNull { it.id == R.id.tvPriceMinSeats }?.text.toString() }
        assertTrue(from(), ShadowStartedApplication.waitFor { from().contains("7") })
        FunnelStart.views<View>(root(container)).first { it.id == R.id.btnAddAncillaries }.performClick()
        assertEquals(SeatsMapViewPrePurchase::class.java.name, FunnelStart.next(container).component?.className)
    }

    /** The support pack step lists the stand-in's packs; continue waits for a choice; the pack chosen goes into the cart and its total. */
    @Test
    fun supportPackChosenGoesIntoTheCart() {
        val passengers = FunnelSteps.passengerScreen()
        FunnelStart.injector(passengers).providePreferencesController().saveTestAssignment("GOZ_GOZ475", 2)
        val seats = FunnelStart.start<BookingFunnelContainer>(FunnelSteps.send(passengers))
        val container = FunnelStart.start<BookingFunnelContainer>(FunnelSteps.onwards(seats))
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

    /** The guarantee offered by the stand-in, added (its button then reads the stand-in's word) and confirmed, goes into the cart and changes its total; continue waits for a choice. */
    @Test
    fun guaranteeAddedChangesTheTotal() {
        val seats = FunnelStart.start<BookingFunnelContainer>(FunnelSteps.send(FunnelSteps.passengerScreen()))
        val screen = FunnelStart.start<GuaranteesContainer>(FunnelSteps.onwards(seats))
        assertTrue(ShadowStartedApplication.waitFor { FunnelStart.views<GuaranteeWidget>(root(screen)).isNotEmpty() })
        val next = FunnelSteps.continueButton(root(screen))
        assertFalse(next.isEnabled)
        val add = FunnelStart.views<GuaranteeWidget>(root(screen)).single().binding.addButton
        add.performClick()
        assertEquals(AppStart.text("insurancesviewcontroller_added"), add.text.toString())
        assertTrue(next.isEnabled)
        next.performClick()
        assertTrue(ShadowStartedApplication.waitFor { cart.products.containsKey("INSURANCE_PRICE") })
        assertEquals(BigDecimal("5.99"), cart.products["INSURANCE_PRICE"])
        assertEquals(BigDecimal("55.89"), cart.total())
    }

    /** The passenger's hand luggage options open the page listing the stand-in's boarding products; the one tapped, alone marked as selected, goes with the passenger into the cart. */
    @Test
    fun handLuggageChosenGoesIntoTheCart() {
        val passengers = FunnelSteps.passengerScreen()
        fun options() = FunnelStart.views<HandLuggageWidgetView>(passengers.window.decorView).singleOrNull()?.findViewById<View>(R.id.availableOptionsButton)
        assertTrue(ShadowStartedApplication.waitFor { options()?.isShown == true })
        options()!!.performClick()
        val opened = FunnelStart.next(passengers)
        val page = FunnelStart.start<HandLuggageSelectionPageView>(opened)
        val adapter = page.binding.recycler.adapter as com.caltarix.app.android.ancillaries.handluggage.adapter.HandLuggageOptionsAdapter
        assertTrue(ShadowStartedApplication.waitFor { adapter.options.size >= 2 })
        val carryOn = adapter.options.indices.filter { adapter.options[it].price > 0 }.minBy { adapter.options[it].price }
        assertTrue(ShadowStartedApplication.waitFor { page.binding.recycler.findViewHolderForAdapterPosition(carryOn) != null })
        page.binding.recycler.findViewHolderForAdapterPosition(carryOn)!!.itemView.performClick()
        assertTrue(ShadowStartedApplication.waitFor { (0 until adapter.itemCount).all { page.binding.recycler.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.selectedLabel)?.run { text == AppStart.text("handluggageviewcontroller_option_selected") && isShown == (it == carryOn) } == true } })
        page.binding.bottomBar.findViewById<View>(R.id.btnNextFlight).performClick()
        assertTrue(ShadowStartedApplication.waitFor { page.isFinishing })
        shadowOf(passengers).receiveResult(opened, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        FunnelSteps.send(passengers)
        assertTrue(ShadowStartedApplication.waitFor { cart.products.containsKey("BOARDING_CHARGES") })
        assertEquals(BigDecimal("6.50"), cart.products["BOARDING_CHARGES"])
    }

    /** The passenger form offers the bags of the stand-in's cart; confirming without a choice keeps the sheet open; the bag chosen goes with the passenger into the cart and its total. */
    @Test
    fun bagChosenGoesIntoTheCart() {
        val passengers = FunnelSteps.passengerScreen()
        val form = passengers.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container)!!.requireView()
        FunnelStart.views<BaggageCollectionItemView>(form).single().findViewById<View>(R.id.addBaggage).performClick()
        val sheets = { passengers.supportFragmentManager.fragments.filterIsInstance<AddBagsInFunnelFragment>() }
        assertTrue(ShadowStartedApplication.waitFor { sheets().isNotEmpty() })
        val sheet = sheets().single().requireView()
        sheet.findViewById<View>(R.id.materialButtonBottomAction).performClick()
        assertTrue(sheets().single().isAdded)
        val list = sheet.findViewById<RecyclerView>(R.id.baggage_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.first { row -> FunnelStart.views<TextView>(row).any { it.text.contains("18") } }.performClick()
        sheet.findViewById<View>(R.id.materialButtonBottomAction).performClick()
        FunnelSteps.send(passengers)
        assertTrue(ShadowStartedApplication.waitFor { cart.products.containsKey("BAGGAGE_PRICE") })
        assertEquals(BigDecimal("18.00"), cart.products["BAGGAGE_PRICE"])
        assertEquals(BigDecimal("67.90"), cart.total())
    }

    /**
     * Where the fare hold is offered, choosing a fare makes its cart through the stand-in's
     * hold, the funnel keeps the hold the stand-in priced, and the hold's summary shows its route
     * and, in the stand-in's words, when it ends (the launcher's start synced the texts and the
     * hold's date formats).
     */
    @Test
    fun fareChosenIsHeld() {
        ShadowStartedApplication.backend.start.assign("APT_APT363", 2)
        val results = FunnelSteps.results()
        val summary = FunnelStart.choose(results, FunnelStart.cards(results).first())
        assertTrue(ShadowStartedApplication.waitFor { runCatching { summary.bookingId }.isSuccess })
        val hold = ShadowStartedApplication.backend.funnel.priceFreezes.getValue(summary.bookingId.toLong())
        val kept = FunnelStart.injector(summary).provideShoppingCartRepository().obtain().itineraryPriceFreeze
        assertEquals(hold.getAsJsonObject("id")["id"].asString, kept.id)
        assertEquals(5, kept.itineraryPriceFreezeRedemptionOption.sellingPrice.amount)
        FunnelStart.injector(summary).providePriceFreezeSummaryPage(summary).apply { setParams(kept.id!!) }.navigate()
        val screen = FunnelStart.start<PriceFreezeSummaryView>(FunnelStart.next(summary))
        val route = { screen.findViewById<TextView>(R.id.tv_origin_destination).text.toString() }
        assertTrue(route(), ShadowStartedApplication.waitFor { route() == "Madrid - Palma de Mallorca" })
        assertEquals(AppStart.text("pricefreeze_expiration_summary"), screen.findViewById<TextView>(R.id.tv_expires_on).text.toString())
    }

    /** Continuing the seat map without a seat asks first, in the stand-in's words; a seat chosen and confirmed goes, on the seats step's continue, into the cart and its total. */
    @Test
    fun seatChosenGoesIntoTheCart() {
        val container = FunnelStart.start<BookingFunnelContainer>(FunnelSteps.send(FunnelSteps.passengerScreen()))
        assertTrue(ShadowStartedApplication.waitFor { FunnelStart.views<View>(root(container)).any { it.id == R.id.btnAddAncillaries } })
        FunnelStart.views<View>(root(container)).first { it.id == R.id.btnAddAncillaries }.performClick()
        val opened = FunnelStart.next(container)
        val map = FunnelStart.start<SeatsMapViewPrePurchase>(opened)
        val seats = { FunnelStart.views<CabinCellView>(root(map)).filter { it.hasOnClickListeners() } }
        assertTrue(ShadowStartedApplication.waitFor { seats().isNotEmpty() })
        val next = map.findViewById<View>(R.id.seatsBottomBar).findViewById<View>(R.id.btnNextFlight)
        next.performClick()
        assertTrue(ShadowStartedApplication.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(AppStart.text("seatsviewcontroller_alert_body_one_pax") in FunnelStart.views<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).map { it.text.toString() })
        assertFalse(map.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        seats().first().performClick()
        next.performClick()
        assertTrue(ShadowStartedApplication.waitFor { map.isFinishing })
        shadowOf(container).receiveResult(opened, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        container.findViewById<View>(R.id.bottomBarBookingFunnelContainer).findViewById<View>(R.id.btnNextFlight).performClick()
        assertTrue(ShadowStartedApplication.waitFor { cart.products.containsKey("SEATS_PRICE") })
        assertEquals(BigDecimal("49.90").add(cart.products["SEATS_PRICE"]), cart.total())
    }
}
