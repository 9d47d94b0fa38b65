package com.caltarix.app.android.jobs

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer
import com.caltarix.app.android.bookingflow.navigator.PaymentNavigator
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.services.BookingFlowNotificationManager
import com.caltarix.app.android.services.OnTaskDelete
import com.caltarix.domain.core.abtest.ABAlias
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.domain.entities.Step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Leaving the app on payment posts the come-back notification; closing the task removes it;
 * a logged-in user coming back (the launcher) gets a new session from the stand-in. The process
 * goes to the background and back as lifecycle-process reports it from the screens stopping and
 * starting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class BackgroundJobTest {

    /** The user leaves the app: each screen still started stops (a device stopped the covered ones already); 700 ms on, the process is in the background. */
    private fun leaveTheApp() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val screens = ActivityLifecycleMonitorRegistry.getInstance()
        screens.getActivitiesInStage(Stage.RESUMED).forEach(instrumentation::callActivityOnPause)
        (screens.getActivitiesInStage(Stage.PAUSED) + screens.getActivitiesInStage(Stage.STARTED)).forEach(instrumentation::callActivityOnStop)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    }

    /** The payment step, as the funnel opens it after the membership offer (full fare). */
    private fun paymentScreen(): PaymentNavigator {
        val container = FunnelSteps.membershipStep()
        val fullFare = { listOf(R.id.freeTrialLimitationFullFareCard, R.id.primeAncillaryFullFareCard).firstNotNullOfOrNull { container.findViewById<View>(it) } }
        assertTrue(waitFor { fullFare() != null })
        fullFare()!!.performClick()
        val next = container.findViewById<View>(R.id.bottomBarBookingFunnelContainer).findViewById<View>(R.id.btnNextFlight)
        assertTrue(waitFor { next.isEnabled })
        next.performClick()
        return FunnelStart.start(FunnelStart.next(container))
    }

    @Test
    fun paymentLeftInBackgroundNotifiesUntilTheTaskIsClosed() {
        ShadowStartedApplication.backend.start.assign(ABAlias.BBU_BBUSTERS1190.value(), 2)
        val app = paymentScreen().application as CaltarixApp
        leaveTheApp()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = notifications.getNotification(BookingFlowNotificationManager.NOTIFICATION_ID)
        assertEquals("Your booking is waiting", shadowOf(notification).contentTitle)

        val preferences = app.dependencyInjector.providePreferencesController()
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
        leaveTheApp()
        AppStart()
        assertTrue(waitFor { credentials().ssoToken.let { it != before && it != "refreshing" && it.isNotEmpty() } })
    }
}
