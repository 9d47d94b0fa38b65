package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.ViewGroup
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.navigator.JoinUsNavigator
import com.caltarix.app.android.navigator.JoinUsPage
import com.caltarix.app.android.navigator.RegisterNavigator
import com.caltarix.app.android.view.RegisterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 60: join us (JoinUsPage → JoinUsNavigator) leads to the register form (RegisterNavigator → RegisterView). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class RegisterJobTest {
    @Test
    fun joinUsOpensTheRegisterForm() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        JoinUsPage(origin).navigate(null)
        val joinUs = Robolectric.buildActivity(JoinUsNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val buttons = joinUs.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        buttons.getChildAt(1).performClick()
        val started = shadowOf(joinUs).nextStartedActivity
        assertEquals(RegisterNavigator::class.java.name, started.component?.className)
        val register = Robolectric.buildActivity(RegisterNavigator::class.java, started).setup().get()
        assertTrue(register.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is RegisterView)
        assertTrue(register.findViewById<android.view.View>(com.travellink.R.id.btnSignUp) != null)
    }
}
