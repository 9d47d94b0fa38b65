package com.caltarix.app.android.jobs

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import com.caltarix.app.android.bookingflow.insurance.GuaranteeWidget
import com.caltarix.app.android.bookingflow.navigator.GuaranteesContainer
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CaltarixInsurancesConditionsActivity
import com.caltarix.app.android.view.TACView
import com.caltarix.domain.entities.Step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 22: the conditions link of the guarantee that the stand-in offers opens its conditions, whose document link opens the offer's basic conditions. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class InsuranceConditionsJobTest {
    @Test
    fun conditionsOpenTheOffersDocument() {
        val passengers = FunnelSteps.passengerScreen()
        FunnelSteps.send(passengers)
        val screen = FunnelStart.start<GuaranteesContainer>(FunnelSteps.after(passengers, Step.SUPPORT_PACK))
        assertTrue(ShadowStartedApplication.waitFor { FunnelStart.views<GuaranteeWidget>(screen.window.decorView).isNotEmpty() })
        val terms = FunnelStart.views<GuaranteeWidget>(screen.window.decorView).single().binding.termsAndConditions
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).first().onClick(terms)
        val conditions = FunnelStart.start<CaltarixInsurancesConditionsActivity>(FunnelStart.next(screen))
        conditions.findViewById<android.view.View>(R.id.text_link_insurances_conditions).performClick()
        val document = FunnelStart.start<TACView>(FunnelStart.next(conditions))
        val page = document.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://insurer.example/conditions/canxself/basic", shadowOf(page).lastLoadedUrl)
    }
}
