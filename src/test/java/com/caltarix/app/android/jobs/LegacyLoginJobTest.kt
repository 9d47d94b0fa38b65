package com.caltarix.app.android.jobs

import android.app.Activity
import android.widget.EditText
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.myaccount.pages.LoginPage
import com.caltarix.app.android.navigator.LoginNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 58: the legacy login, opened through LoginPage, enables Log in once an email and a password are typed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class LegacyLoginJobTest {
    @Test
    fun loginIsEnabledOnceEmailAndPasswordAreTyped() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginPage(origin).navigate(null)
        val started = shadowOf(origin).nextStartedActivity
        assertEquals(LoginNavigator::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(LoginNavigator::class.java, started).setup().get()
        val login = screen.findViewById<android.view.View>(com.travellink.R.id.btnLogin)
        assertFalse(login.isEnabled)
        screen.findViewById<EditText>(com.travellink.R.id.etEmail).setText("traveller@example.com")
        screen.findViewById<EditText>(com.travellink.R.id.etPassword).setText("secret123")
        assertTrue(login.isEnabled)
    }
}
