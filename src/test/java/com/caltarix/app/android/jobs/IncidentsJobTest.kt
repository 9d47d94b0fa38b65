package com.caltarix.app.android.jobs

import android.app.Activity
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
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
import com.caltarix.ui.widgets.messages.StatusView
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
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
import org.robolectric.shadows.ShadowDialog

/** The screens of a flight incident on a booking that the stand-in keeps, started through their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class IncidentsJobTest {

    init { TripStart.launched() }
    private val origin = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val injector = (origin.application as CaltarixApp).dependencyInjector

    /** The refund asked for reaches the stand-in and the screen closes confirmed; a wrong e-mail gets the screen's error. */
    @Test
    fun refundConsentReachesTheStandInAndAWrongEmailIsRefused() {
        val booking = TripStart.booked("ana@example.com")
        injector.provideRefundAlternativesConsentPage(origin).navigate(RefundAlternativesConsentNavigationModel(booking.id.toString(), "bob@example.com"))
        val refused = started()
        assertEquals(AppStart.text("refund_consent_refund_cta"), refused.findViewById<Button>(R.id.refundButton).text.toString())
        refused.findViewById<Button>(R.id.refundButton).performClick()
        val error = AppStart.text("sso_changepassword_error")
        assertTrue(ShadowStartedApplication.waitFor { ShadowDialog.getLatestDialog()?.let { TripStart.texts(it.window!!.decorView).contains(error) } == true })
        assertFalse(refused.isFinishing)

        injector.provideRefundAlternativesConsentPage(origin).navigate(RefundAlternativesConsentNavigationModel(booking.id.toString(), "ana@example.com"))
        val screen = started()
        screen.findViewById<Button>(R.id.refundButton).performClick()
        assertTrue(ShadowStartedApplication.waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(mapOf("REFUND_WAITING_CONSENT" to false), booking.consents)
    }

    /** The refund line opens the sheet that weighs the open ticket against a refund; accepting the ticket reaches the stand-in and closes the conditions accepted. */
    @Test
    fun acceptingTheOpenTicketReachesTheStandIn() {
        val booking = TripStart.booked("ana@example.com").apply { openTickets.add("77") }
        val tracking = TrackingInfo("trip_details", 1, 1, BookingStatus.Confirmed(), PNRStatus.Waiting(), booking.id.toString(), Pages.MyTripDetails(), Validity.Upcoming())
        OpenTicketConditionsPage(origin, OnActivityResultHelper()).navigate(OpenTicketPageModel("IB", "77", tracking)) {}
        val screen = started()
        // The refund line opens the sheet that weighs the ticket against a refund; the user goes back to the conditions.
        val refund = screen.findViewById<TextView>(R.id.consent_refund_description_2)
        assertEquals(AppStart.text("openticket_consent_refund_button_description") + AppStart.text("openticket_consent_refund_button"), refund.text.toString())
        refund.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(TripStart.texts(sheet.window!!.decorView).containsAll(listOf(AppStart.text("openticket_rejection_alert_benefits_cta"), AppStart.text("openticket_rejection_alert_deficits_cta"))))
        sheet.onBackPressed()
        assertFalse(sheet.isShowing)
        val accept = screen.findViewById<Button>(R.id.acceptButton)
        assertEquals(AppStart.text("openticket_consent_accept_button"), accept.text.toString())
        accept.performClick()
        assertTrue(ShadowStartedApplication.waitFor { screen.isFinishing })
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("acceptance", false))
        assertEquals(mapOf("77" to true), booking.consents)
    }

    /** A disruption resolved on a booking shows on its trip, and its feedback opens that booking's survey. */
    @Test
    fun resolvedIncidentOpensTheFeedbackOfThatBooking() {
        ShadowStartedApplication.backend.start.assign("TRA_TRIPATT2299", 2)
        injector.provideVisitRepository().getVisitInfoOrError(true)
        val booking = TripStart.booked("ana@example.com").apply { disruptions.add("RESOLVED") }
        TripStart.imported(origin, booking)
        injector.provideMyTripDetailsPage(origin).navigate(MyTripsDetailsPageModel(booking.id.toString(), null, null, ComeFrom.NOTHING))
        val details = started()
        val resolved = { FunnelStart.views<StatusView>(details.window.decorView).firstOrNull { AppStart.text("checkflightstatus_incident_message_resolved_title") in TripStart.texts(it) } }
        assertTrue(ShadowStartedApplication.waitFor { resolved() != null })
        assertTrue(TripStart.texts(resolved()!!).contains(AppStart.text("checkflightstatus_incident_message_resolved_cta")))
        resolved()!!.performClick()
        val page = FunnelStart.start<Activity>(FunnelStart.next(details))
        assertEquals("https://survey.caltarix.example/resolved?bid=${booking.id}&ui=app", shadowOf(page.findViewById<WebView>(com.caltarix.ui.R.id.webView)).lastLoadedUrl)
    }

    /** The resolved-incident survey loads its page and closes when the survey ends. */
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
