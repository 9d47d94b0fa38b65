package com.caltarix.app.android.jobs

import android.widget.TextView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.domain.entities.Step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A fare chosen on the results opens the trip summary, which has the stand-in create the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class TripSummaryJobTest {
    /** The cheapest card (49.90) chosen: the stand-in's cart holds that fare and the summary's bar shows its price, and its button the stand-in's word. */
    @Test
    fun summaryGetsTheStandInsCart() {
        val results = FunnelSteps.results()
        val summary = FunnelStart.choose(results, FunnelStart.cards(results).first())
        assertEquals(Step.RESULTS, summary.stepBefore)
        assertTrue(ShadowStartedApplication.waitFor { runCatching { summary.bookingId }.isSuccess })
        val cart = ShadowStartedApplication.backend.funnel.carts.getValue(summary.bookingId)
        assertEquals("49.90", cart.total().toPlainString())
        val bar = FunnelStart.views<TextView>(summary.findViewById(R.id.bottom_bar_widget_summary)).map { it.text.toString() }
        assertTrue(bar.toString(), bar.any { it.contains("49") })
        assertTrue(bar.toString(), AppStart.text("common_buttoncontinue") in bar)
    }
}
