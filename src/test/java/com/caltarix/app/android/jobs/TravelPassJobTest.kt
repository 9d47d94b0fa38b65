package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.travelpass.Certificates
import com.caltarix.travelpass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The travel pass keeps the health certificates whose QR the user scans (local only, no server). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class TravelPassJobTest {

    /** A QR that holds no health certificate leaves the wallet empty; a certificate's QR lists its holder. */
    @Test
    fun aScannedCertificateIsListed() {
        val screen = travelPass()

        scan(screen, "https://example.com/menu")
        assertFalse(TripStart.texts(screen.window.decorView).contains("Ana Lopez"))

        scan(screen, Certificates.qrText(Certificates.vaccination("URN:UVCI:01:ES:42")))
        val list = screen.findViewById<RecyclerView>(R.id.certsRecyclerView)
        assertTrue(waitFor { list.isShown && list.childCount > 0 })
        assertTrue(TripStart.texts(list).toString(), TripStart.texts(list).contains("Ana Lopez"))
        assertTrue(TripStart.shows(screen, "cert_list_added_message"))
    }

    /** A test certificate opened from the list shows its sample's time on a 24-hour clock: one taken at 14:30 reads 14:30. */
    @Test
    fun anAfternoonSampleShowsItsAfternoonTime() {
        val screen = travelPass()
        shadowOf(screen).nextStartedActivityForResult // the screen's own start, listed before the scanner

        scan(screen, Certificates.qrText(Certificates.testResult("URN:UVCI:01:ES:43", "2021-06-01T14:30:00Z")))
        val list = screen.findViewById<RecyclerView>(R.id.certsRecyclerView)
        assertTrue(waitFor { list.isShown && list.childCount > 0 })
        list.getChildAt(0).performClick()
        assertEquals("2021-06-01 14:30", screen.findViewById<TextView>(R.id.certificateDate).text.toString())
    }

    /** The user's steps: the scan button, the consent accepted, and the scanner's answer. */
    private fun scan(screen: Activity, contents: String) {
        val scan = screen.findViewById<TextView>(R.id.scanQRButton)
        assertEquals(AppStart.text("cert_scan_code"), scan.text.toString())
        scan.performClick()
        val accept = screen.findViewById<TextView>(R.id.consent_accept)
        assertEquals(AppStart.text("travelpass_consent_accept"), accept.text.toString())
        accept.performClick()
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val scanner = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", contents))
    }

    /** The travel pass, opened from its page once the app has started. */
    private fun travelPass(): Activity {
        TripStart.launched()
        val origin = FunnelStart.origin()
        FunnelStart.injector(origin).provideTravelPassPage(origin).navigate(null)
        return FunnelStart.start(FunnelStart.next(origin))
    }
}
