package com.caltarix.app.android.bookingflow.view.dialog

import android.os.Looper
import android.view.View
import com.caltarix.app.android.bookingbusters.debug.BookingBusterDebugActivity
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The 3-D Secure awareness sheet, as the booking busters' screen opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class AwarenessDialogTest {

    /** The device turns while the sheet is open: the screen comes back without it, and the sheet opens again. */
    @Test
    fun sheetOpenWhenTheDeviceTurnsLeavesTheScreenWorking() {
        val controller = Robolectric.buildActivity(BookingBusterDebugActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.bookingBustersDialog).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("3DSCloseDialog") is AwarenessDialog)

        val turned = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(turned.supportFragmentManager.findFragmentByTag("3DSCloseDialog"))
        turned.findViewById<View>(R.id.bookingBustersDialog).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((turned.supportFragmentManager.findFragmentByTag("3DSCloseDialog") as AwarenessDialog).dialog!!.isShowing)
    }
}
