package com.caltarix.app.android.jobs

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import com.caltarix.app.android.bookingflow.insurance.GuaranteeWidget
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CaltarixInsurancesConditionsActivity
import com.caltarix.app.android.view.TACView
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 22: a guarantee's conditions link opens the conditions screen, whose document link opens the terms page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class InsuranceConditionsJobTest {
    @Test
    fun conditionsOpenTheTermsDocument() {
        val from = FunnelStart.origin()
        val model = InsuranceWidgetUiModel("1", 9.5, "cr", InsuranceType.CANCELLATION_FOR_ANY_REASON,
            URL("https://insurer.example/basic"), URL("https://insurer.example/extended"))
        val widget = GuaranteeWidget(from, model, null, true)
        val terms = widget.binding.termsAndConditions
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).first().onClick(terms)
        val conditions = FunnelStart.start<CaltarixInsurancesConditionsActivity>(FunnelStart.next(from))
        conditions.findViewById<android.view.View>(R.id.text_link_insurances_conditions).performClick()
        val document = FunnelStart.start<TACView>(FunnelStart.next(conditions))
        val page = document.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://insurer.example/basic", shadowOf(page).lastLoadedUrl)
    }
}
