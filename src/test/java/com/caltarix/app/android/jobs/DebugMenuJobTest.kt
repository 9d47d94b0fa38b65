package com.caltarix.app.android.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.caltarix.app.android.bookingbusters.debug.BookingBusterDebugActivity
import com.caltarix.app.android.home.debugoptions.view.QAModeView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.lib.activities.DebugActivity
import com.caltarix.app.android.lib.pages.DebugPage
import com.caltarix.app.android.view.CaltarixEndpointsConfActivity
import com.caltarix.dataodigeo.executor.ThreadExecutor
import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel
import com.caltarix.managemybooking.navigation.ContactFlowPage
import com.caltarix.payment.vouchers.card_full.VoucherCardFullDebugActivity
import java.util.concurrent.ThreadPoolExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The debug menu's endpoint screen takes the stand-in's address, selects it and keeps it;
 * the QA-mode tool adds the device to QA mode at the stand-in, finds it there again, and removes it, saying so in the stand-in's words;
 * the booking busters' voucher card opens its conditions;
 * the contact flow option opens the contact flow for its QA booking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class DebugMenuJobTest {
    private val backend get() = ShadowStartedApplication.backend

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun debugMenu(): DebugActivity {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        DebugPage(origin).navigate(null)
        return Robolectric.buildActivity(DebugActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
    }

    private fun endpoints(debug: DebugActivity): CaltarixEndpointsConfActivity {
        debug.onItemClick(debug.getString(R.string.endpoints_conf))
        return Robolectric.buildActivity(CaltarixEndpointsConfActivity::class.java, shadowOf(debug).nextStartedActivityForResult.intent).setup().get()
    }

    @Test
    fun endpointScreenKeepsTheStandInsAddress() {
        val debug = debugMenu()
        var screen = endpoints(debug)
        // The stand-in under its name rather than its number, which the list already holds as the default.
        val address = backend.url().replace("127.0.0.1", "localhost") + "/mobile-api/"
        val list = { screen.findViewById<ListView>(R.id.endpoints_conf_list) }
        val before = list().adapter.count
        screen.findViewById<View>(R.id.endpoints_conf_button).performClick()
        assertEquals(before, list().adapter.count)
        find(screen.findViewById(R.id.endpoints_conf_new_url), EditText::class.java)!!.setText(address)
        screen.findViewById<View>(R.id.endpoints_conf_button).performClick()
        assertEquals(before + 1, list().adapter.count)
        val added = (0 until list().adapter.count).map { list().adapter.getItem(it) as EndpointUrlModel }.indexOfFirst { it.url == address }
        list().performItemClick(null, added, 0)
        assertTrue(screen.isFinishing)
        assertEquals(address, (shadowOf(screen).resultIntent.getSerializableExtra("QA_MODE_SELECTED") as EndpointUrlModel).url)

        screen = endpoints(debug)
        val kept = (0 until list().adapter.count).map { list().adapter.getItem(it) as EndpointUrlModel }
        assertEquals(listOf(address), kept.filter { it.isSelected }.map { it.url })
    }

    @Test
    fun qaModeAddsAndRemovesTheDevice() {
        val debug = debugMenu()
        debug.onItemClick(debug.getString(R.string.qa_mode))
        val started = shadowOf(debug).nextStartedActivity
        assertEquals(QAModeView::class.java.name, started.component?.className)
        var screen = Robolectric.buildActivity(QAModeView::class.java, started).setup()
        var qa = screen.get()
        val switch = { find(qa.findViewById(R.id.add_device_switch), SwitchCompat::class.java)!! }
        // The screen asks the stand-in for the device's state as it resumes; the user taps once that answer is shown.
        val pool = ThreadExecutor.INSTANCE.instance as ThreadPoolExecutor
        assertTrue(waitFor { pool.activeCount == 0 && pool.queue.isEmpty() })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch().isChecked)
        switch().performClick()
        assertTrue(waitFor { backend.prime.qaMode().isNotEmpty() })
        assertTrue(switch().isChecked)
        assertTrue(waitFor { said(qa) == AppStart.text("qa_mode_device_added") })

        // Once the message has gone, the user leaves the screen and opens it again.
        assertTrue(waitFor { said(qa) == null })
        screen.pause().stop().destroy()
        screen = Robolectric.buildActivity(QAModeView::class.java, started).setup()
        qa = screen.get()
        // Found at the stand-in, the device's switch is checked, which adds it again and says so; then the user taps.
        assertTrue(waitFor { said(qa) == AppStart.text("qa_mode_device_added") })
        assertTrue(switch().isChecked)
        switch().performClick()
        assertTrue(waitFor { backend.prime.qaMode().isEmpty() })
        assertTrue(waitFor { said(qa) == AppStart.text("qa_mode_device_removed") })
    }

    /** The booking busters' voucher card, whose more-details link the user taps twice in quick succession: the voucher's conditions open. */
    @Test
    fun voucherCardConditionsOpenOnADoubleTap() {
        val debug = debugMenu()
        debug.onItemClick(debug.getString(R.string.qa_mode_bookingbusters_debug))
        val busters = Robolectric.buildActivity(BookingBusterDebugActivity::class.java, shadowOf(debug).nextStartedActivity).setup().get()
        busters.findViewById<View>(R.id.bookingBustersFullCard).performClick()
        val card = Robolectric.buildActivity(VoucherCardFullDebugActivity::class.java, shadowOf(busters).nextStartedActivity).setup().get()
        val details = card.findViewById<View>(R.id.voucherCardMoreDetails)
        details.performClick()
        details.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val conditions = card.supportFragmentManager.findFragmentByTag("VoucherConditionsDialog") as DialogFragment
        // The card's voucher, whose code is "test".
        assertTrue(conditions.requireView().findViewById<TextView>(R.id.conditionsInfo).text.contains(" test"))
    }

    @Test
    fun contactFlowOptionOpensTheContactFlow() {
        val debug = debugMenu()
        debug.onItemClick(debug.getString(R.string.qa_mode_contactFlow))
        val started = shadowOf(debug).nextStartedActivity
        assertEquals("com.caltarix.managemybooking.view.contactflow.ContactFlowActivity", started.component?.className)
        assertEquals("123456", started.getStringExtra(ContactFlowPage.EXTRA_BOOKING_ID))
    }

    /** The text of the snackbar that [qa] shows. */
    private fun said(qa: QAModeView) = qa.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
