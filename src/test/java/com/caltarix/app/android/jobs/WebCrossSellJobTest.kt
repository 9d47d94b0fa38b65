package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.caltarix.mytripdetails.view.EmergingLayerBottomSheetDialog
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
import org.junit.Assert.assertTrue
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Hotels and flight + hotel packages, opened in the app's web view from the home card and a trip. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class WebCrossSellJobTest {

    private val app = Robolectric.buildActivity(Activity::class.java).setup().get().application as CaltarixApp

    /** On an upcoming trip the hotels layer's offer opens the stand-in's hotels search for the trip's destination, dates and travellers. */
    @Test
    fun hotelsLayerOfATripOpensTheStandInsOffer() {
        ShadowStartedApplication.backend.start.assign("FIRSTCLASS_FIRSTCLASS55", 2)
        app.dependencyInjector.provideVisitRepository().getVisitInfoOrError(true)
        val origin = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val booking = TripStart.booked("ana@example.com", to = "PMI")
        TripStart.imported(origin, booking)
        app.dependencyInjector.provideMyTripDetailsPage(origin).navigate(MyTripsDetailsPageModel(booking.id.toString(), null, null, ComeFrom.NOTHING))
        val details = FunnelStart.start<FragmentActivity>(shadowOf(origin).nextStartedActivity)
        val layer = { details.supportFragmentManager.findFragmentByTag(EmergingLayerBottomSheetDialog.TAG) as? EmergingLayerBottomSheetDialog }
        assertTrue(ShadowStartedApplication.waitFor { layer()?.dialog?.findViewById<View>(com.caltarix.mytripdetails.R.id.cta)?.hasOnClickListeners() == true })
        layer()!!.dialog!!.findViewById<View>(com.caltarix.mytripdetails.R.id.cta).performClick()
        val day = java.time.Instant.ofEpochMilli(booking.flights[0].arrival).atZone(java.time.ZoneOffset.UTC).toLocalDate()
        assertTrue(loadedUrl(FunnelStart.next(details)).startsWith("https://hotels.example/search?city=PMI&checkin=$day&checkout=${day.plusDays(1)}&guests=1"))
    }

    /**
     * From the home search card: its hotels open the hotels page of the texts the stand-in sent, and
     * its flight + hotel the package home, to which the app appends its query.
     */
    @Test
    fun homeCardOpensTheHotelsAndPackagePages() {
        val home = HomeCard.home()
        assertTrue(loadedUrl(HomeCard.tap(home, "Hotels")).startsWith("https://hotels.caltarix.example/"))
        val packages = loadedUrl(HomeCard.tap(home, "Flight + Hotel"))
        assertTrue(packages, packages.startsWith("https://www.caltarix.example/travel/?source=app&&_cid="))
    }

    private fun loadedUrl(intent: android.content.Intent = shadowOf(app).nextStartedActivity): String {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        return shadowOf(screen.findViewById<WebView>(com.caltarix.ui.R.id.webView)).lastLoadedUrl
    }
}
