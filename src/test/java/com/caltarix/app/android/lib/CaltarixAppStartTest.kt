package com.caltarix.app.android.lib

import android.app.Activity
import android.content.Intent
import android.view.View
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.home.HomeView
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.navigator.SplashNavigator
import com.caltarix.app.android.splash.OutOfDateActivity
import com.caltarix.onboarding.presentation.presenters.views.OnboardingLoginView
import com.caltarix.onboarding.presentation.presenters.views.OnboardingPrivacyView
import com.caltarix.onboarding.presentation.presenters.views.OnboardingWelcomeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's start (jobs 1, 3, 4 and 8): the manifest's application (CaltarixApp) is created, its
 * launcher SplashNavigator checks the version and syncs through the backend stand-in, then leaves
 * the splash for the onboarding or, once the onboarding is done, for the home container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class CaltarixAppStartTest {

    private lateinit var splash: Activity

    private fun startSplash(): SplashNavigator =
        Robolectric.buildActivity(SplashNavigator::class.java).setup().get().also { splash = it }

    /** The next screen the app starts (the onboarding's pages start theirs from the first splash). */
    private fun nextStarted(): Intent {
        var started: Intent? = null
        assertTrue("nothing started", waitFor {
            started = shadowOf(splash).nextStartedActivity ?: shadowOf(splash.application).nextStartedActivity
            started != null
        })
        return started!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun startNext(): Activity = nextStarted().let {
        Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
    }

    @Test
    fun firstStartRunsTheOnboardingAndALaterStartOpensHome() {
        val launcher = startSplash()
        assertEquals(CaltarixApp::class.java, launcher.application.javaClass)
        assertEquals(SplashNavigator::class.java.name,
            launcher.packageManager.getLaunchIntentForPackage(launcher.packageName)?.component?.className)

        assertTrue(startNext() is OnboardingWelcomeView)
        val privacy = startNext()
        assertTrue(privacy is OnboardingPrivacyView)
        privacy.findViewById<View>(R.id.privacyOpen).performClick()
        val login = startNext()
        assertTrue(login is OnboardingLoginView)
        login.findViewById<View>(R.id.skip).performClick()
        assertHomeOnBookTab(startNext())

        startSplash()
        assertTrue(startNext() is OnboardingWelcomeView)
        assertHomeOnBookTab(startNext())
    }

    @Test
    fun anAppBelowTheMinimumVersionOpensTheForcedUpdate() {
        ShadowStartedApplication.backend.start.setMinimumVersion("99.0")
        startSplash()
        assertEquals(OutOfDateActivity::class.java.name, nextStarted().component?.className)
    }

    private fun assertHomeOnBookTab(home: Activity) {
        assertTrue(home is HomeContainerView)
        val book = home.findViewById<BottomNavigationView>(R.id.bottomBarNavigation).selectedItemId
        assertEquals(R.id.action_book, book)
        assertTrue((home as HomeContainerView).supportFragmentManager.fragments.any { it is HomeView && it.isVisible })
    }
}
