package com.caltarix.app.android.jobs

import android.app.DownloadManager
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer
import com.caltarix.app.android.bookingflow.insurance.GuaranteeWidget
import com.caltarix.app.android.bookingflow.navigator.GuaranteesContainer
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CaltarixInsurancesConditionsActivity
import com.caltarix.app.android.view.TACView
import com.caltarix.data.download.DownloadManagerController
import com.caltarix.dataodigeo.download.DownloadControllerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The conditions link of the guarantee that the stand-in offers opens its conditions, whose document link (the stand-in's words) opens the offer's basic conditions. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class InsuranceConditionsJobTest {
    @Test
    fun conditionsOpenTheOffersDocument() {
        val seats = FunnelStart.start<BookingFunnelContainer>(FunnelSteps.send(FunnelSteps.passengerScreen()))
        val screen = FunnelStart.start<GuaranteesContainer>(FunnelSteps.onwards(seats))
        assertTrue(ShadowStartedApplication.waitFor { FunnelStart.views<GuaranteeWidget>(screen.window.decorView).isNotEmpty() })
        val terms = FunnelStart.views<GuaranteeWidget>(screen.window.decorView).single().binding.termsAndConditions
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).first().onClick(terms)
        val conditions = FunnelStart.start<CaltarixInsurancesConditionsActivity>(FunnelStart.next(screen))
        val link = conditions.findViewById<android.widget.TextView>(R.id.text_link_insurances_conditions)
        assertEquals(AppStart.text("insurancesviewcontroller_canxself_document_link"), link.text.toString())
        link.performClick()
        val document = FunnelStart.start<TACView>(FunnelStart.next(conditions))
        val page = document.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://insurer.example/conditions/canxself/basic", shadowOf(page).lastLoadedUrl)
    }

    /** The conditions' document download listens for finished downloads only while a screen is subscribed to it. */
    @Test
    fun documentDownloadStopsListeningWhenUnsubscribed() {
        val app = RuntimeEnvironment.getApplication()
        val listening = { shadowOf(app).getReceiversForIntent(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size }
        val downloads = DownloadControllerImpl(app)
        downloads.subscribeDownloader(object : DownloadManagerController {
            override fun doAfterDownloadAction(friendlyUrl: String) {}
            override fun setTotalDownloadSize(totalDownloadSize: Double) {}
            override fun onProgress(progress: Double) {}
            override fun onNoConnectionError() {}
            override fun onDownloadFailedError() {}
            override fun onInsufficientSpaceError() {}
        })
        assertEquals(1, listening())
        downloads.unsubscribeDownloader()
        assertEquals(0, listening())
    }
}
