package com.caltarix.app.android.jobs

import android.app.Activity
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.domain.deeplinks.PrimeOnboardingParam
import com.caltarix.prime.R
import com.caltarix.prime.onboarding.presentation.pages.PrimeOnBoardingWelcomePage
import com.caltarix.prime.onboarding.view.PrimeOnBoardingBenefitsActivity
import com.caltarix.prime.onboarding.view.PrimeOnBoardingWelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 74: the Prime onboarding welcome screen, opened after purchase, continues to the benefits carousel. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeOnboardingJobTest {
    @Test
    fun welcomeContinuesToBenefits() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrimeOnBoardingWelcomePage(origin).navigate(PrimeOnboardingParam("Ana", "ana@mail.example", null))
        val started = shadowOf(origin).nextStartedActivity
        val welcome = Robolectric.buildActivity(PrimeOnBoardingWelcomeActivity::class.java, started).setup().get()
        welcome.findViewById<android.view.View>(R.id.continueButton).performClick()
        assertEquals(PrimeOnBoardingBenefitsActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
    }
}
