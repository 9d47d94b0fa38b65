package com.caltarix.app.android.jobs

import android.view.View
import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.onboarding.presentation.presenters.views.OnboardingWelcomeView
import com.caltarix.prime.R
import com.caltarix.prime.primeanimation.view.PrimeAnimationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Once a member has logged in, the app's next start plays the Prime animation on the
 * splash: the logo, then the tag line that an earlier start synced from the stand-in, and once the
 * animation ends (about 4 s) the splash goes on to the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeAnimationJobTest {
    @Test
    fun aMembersStartPlaysTheAnimationToItsEnd() {
        ShadowStartedApplication.backend.prime.makeMember("ana@mail.example", System.currentTimeMillis() + 200 * 86_400_000L)
            .apply { name = "Ana"; surname = "Ruiz"; password = "secret1" }
        val start = AppStart.loggedIn("ana@mail.example")
        val animation = { start.splash.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PrimeAnimationFragment>().firstOrNull()?.view }
        assertTrue(waitFor { animation()?.findViewById<View>(R.id.textViewsGroup)?.visibility == View.VISIBLE })
        assertEquals("The lowest prices", animation()!!.findViewById<TextView>(R.id.primeSplashLeftText).text.toString())
        assertEquals("No surprises", animation()!!.findViewById<TextView>(R.id.primeSplashRightText).text.toString())
        assertEquals(OnboardingWelcomeView::class.java.name, start.nextStarted().component?.className)
    }
}
