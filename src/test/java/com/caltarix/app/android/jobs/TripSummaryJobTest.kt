package com.caltarix.app.android.jobs

import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.activities.CaltarixSummaryActivity
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.domain.entities.Step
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

/** Job 20: a fare chosen on the results opens the trip summary, which draws the cart's price breakdown once the cart comes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class TripSummaryJobTest {
    @Test
    fun summaryDrawsTheCartsPriceBreakdown() {
        val results = FunnelStart.resultsScreen()
        results.configureForShoppingCart(emptyList(), CreateShoppingCartRequestModel().apply { itinerarySelectionRequest = ItinerarySelectionRequest(null, "k0", listOf("0")) }, false)
        results.showNextActivity(BigDecimal("142.15"), false, 0L)
        val summary = FunnelStart.start<CaltarixSummaryActivity>(FunnelStart.next(results))
        assertEquals(Step.RESULTS, summary.stepBefore)
        summary.onCreateShoppingCartSuccess(FunnelStart.cartInFunnel(summary))
        summary.drawPricingBreakdownWidget()
        assertEquals(431035131L, summary.bookingId)
        assertTrue(summary.findViewById<android.view.ViewGroup>(R.id.newPriceBreakDown_summary).childCount > 0)
    }
}
