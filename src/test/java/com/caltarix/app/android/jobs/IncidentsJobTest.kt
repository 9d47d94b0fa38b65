package com.caltarix.app.android.jobs

import android.app.Activity
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.common.WebViewPageModel
import com.caltarix.incidents.R
import com.caltarix.incidents.alternatives.navigation.RefundAlternativesConsentNavigationModel
import com.caltarix.incidents.openticket.view.OpenTicketConditionsPage
import com.caltarix.incidents.view.BookingStatus
import com.caltarix.incidents.view.OpenTicketPageModel
import com.caltarix.incidents.view.PNRStatus
import com.caltarix.incidents.view.Pages
import com.caltarix.incidents.view.TrackingInfo
import com.caltarix.incidents.view.Validity
import com.caltarix.mytripdetails.presentation.incident.webview.ResolvedFeedbackWebViewPage
import com.caltarix.ui.navigation.OnActivityResultHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 48–50: the screens of a flight incident, started through their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class IncidentsJobTest {

    private val origin = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val injector = (origin.application as CaltarixApp).dependencyInjector

    /** Job 48: refund/alternatives consent; choosing to wait closes the screen without consent. */
    @Test
    fun waitingForAnAlternativeClosesWithoutConsent() {
        injector.provideRefundAlternativesConsentPage(origin).navigate(RefundAlternativesConsentNavigationModel("1234", "ana@example.com"))
        val screen = started()
        screen.findViewById<Button>(R.id.alternativeButton).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    /** Job 49: open ticket conditions show the offer and wire its accept button. */
    @Test
    fun openTicketConditionsWireTheAcceptButton() {
        val tracking = TrackingInfo("trip_details", 1, 1, BookingStatus.Confirmed(), PNRStatus.Waiting(), "1234", Pages.MyTripDetails(), Validity.Upcoming())
        OpenTicketConditionsPage(origin, OnActivityResultHelper()).navigate(OpenTicketPageModel("IB", "77", tracking)) {}
        val screen = started()
        assertTrue(screen.findViewById<Button>(R.id.acceptButton).hasOnClickListeners())
    }

    /** Job 50: the resolved-incident survey loads its page and closes when the survey ends. */
    @Test
    fun resolvedFeedbackClosesWhenTheSurveyEnds() {
        ResolvedFeedbackWebViewPage(origin).navigate(WebViewPageModel("https://example.com/survey"))
        val screen = started()
        val webView = screen.findViewById<WebView>(com.caltarix.ui.R.id.webView)
        assertEquals("https://example.com/survey", shadowOf(webView).lastLoadedUrl)
        assertFalse(screen.isFinishing)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://example.com/survey#survey-finished")
        assertTrue(screen.isFinishing)
    }

    private fun started(): Activity = FunnelStart.start(shadowOf(origin).nextStartedActivity)
}
