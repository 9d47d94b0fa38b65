package com.caltarix.app.android.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.onboarding.R
import com.caltarix.onboarding.presentation.presenters.views.OnboardingQAView
import com.caltarix.onboarding.presentation.presenters.views.OnboardingWelcomeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding QA screen restarts the onboarding from its first step, the welcome. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class OnboardingQAJobTest {

    @Test
    fun executeWithResetOpensTheWelcomeStep() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        (origin.application as CaltarixApp).dependencyInjector.provideOnboardingQAPage(origin).navigate(null)
        val started = shadowOf(origin).nextStartedActivity
        val screen = Robolectric.buildActivity(OnboardingQAView::class.java, started).setup().get()
        screen.findViewById<View>(R.id.onboardingQaExecuteOnboardingReset).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnboardingWelcomeView::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
