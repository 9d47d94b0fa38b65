package com.caltarix.app.android.jobs

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.bookingflow.navigator.PaymentNavigator
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.services.BookingFlowNotificationManager
import com.caltarix.app.android.services.OnTaskDelete
import com.caltarix.domain.core.abtest.ABAlias
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 7: leaving the app on payment posts the come-back notification; closing the task removes it; coming back refreshes a logged-in session at the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class BackgroundJobTest {
    @Test
    fun paymentLeftInBackgroundNotifiesUntilTheTaskIsClosed() {
        val app = ApplicationProvider.getApplicationContext<CaltarixApp>()
        val preferences = app.dependencyInjector.providePreferencesController()
        preferences.saveTestAssignment(ABAlias.BBU_BBUSTERS1190.value(), 2)
        app.onActivityResumed(Robolectric.buildActivity(PaymentNavigator::class.java).get())
        app.onBackground()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertNotNull(notifications.getNotification(BookingFlowNotificationManager.NOTIFICATION_ID))

        val service = Robolectric.buildService(OnTaskDelete::class.java).create().startCommand(0, 1).get()
        assertTrue(preferences.onTaskDeleteIsRunning)
        service.onTaskRemoved(null)
        assertNull(notifications.getNotification(BookingFlowNotificationManager.NOTIFICATION_ID))
        assertFalse(preferences.onTaskDeleteIsRunning)
    }

    @Test
    fun aLoggedInUserComingBackGetsANewSessionToken() {
        val app = AccountStart.loggedIn()
        val credentials = { app.dependencyInjector.provideSessionController().credentials }
        val before = credentials().ssoToken
        app.onMoveToForeground()
        assertTrue(waitFor { credentials().ssoToken.let { it != before && it != "refreshing" && it.isNotEmpty() } })
    }
}
