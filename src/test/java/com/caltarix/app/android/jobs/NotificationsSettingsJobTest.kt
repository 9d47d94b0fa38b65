package com.caltarix.app.android.jobs

import android.app.Activity
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.notifications.presentation.navigation.NotificationsSettingsPage
import com.caltarix.notifications.presentation.views.NotificationsSettingsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logging in enables the device's push token at the stand-in; turning the booking notifications off disables it there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class NotificationsSettingsJobTest {
    @Test
    fun turningBookingNotificationsOffDisablesThePushToken() {
        AppStart.launched()
        val app = AccountStart.loggedIn()
        val token = app.dependencyInjector.provideSessionController().fcmToken
        val tokens = ShadowStartedApplication.backend.account.pushTokens
        assertTrue(waitFor { tokens[token] == AccountStart.EMAIL })

        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        NotificationsSettingsPage(origin).navigate()
        val screen = Robolectric.buildActivity(NotificationsSettingsView::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(com.travellink.R.id.recycler)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val item = (0 until list.childCount).map { list.getChildAt(it) }.single {
            it.findViewById<TextView>(com.travellink.R.id.notificationsItemName)?.text?.toString() == AppStart.text("notification_channel_bookings")
        }
        val switch = item.findViewById<CompoundButton>(com.travellink.R.id.notificationsItemSwitch)
        assertTrue(switch.isChecked)
        switch.isPressed = true
        switch.performClick()
        assertTrue(waitFor { token !in tokens })
        assertEquals(false, switch.isChecked)
    }
}
