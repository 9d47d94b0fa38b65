package com.caltarix.app.android.lib

import android.app.Activity
import android.widget.TextView
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.home.HomeView
import com.caltarix.app.android.jobs.AppStart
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start: the manifest's application (CaltarixApp) is created, its
 * launcher SplashNavigator checks the version and syncs through the backend stand-in, then leaves
 * the splash for the onboarding or, once the onboarding is done, for the home container, whose five
 * tabs bear the titles the stand-in sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class CaltarixAppStartTest {

    @Test
    fun firstStartRunsTheOnboardingAndALaterStartOpensHome() {
        val start = AppStart()
        val launcher = start.splash
        assertEquals(CaltarixApp::class.java, launcher.application.javaClass)
        assertEquals(SplashNavigator::class.java.name,
            launcher.packageManager.getLaunchIntentForPackage(launcher.packageName)?.component?.className)

        assertTrue(start.startNext() is OnboardingWelcomeView)
        val privacy = start.startNext()
        assertTrue(privacy is OnboardingPrivacyView)
        val open = privacy.findViewById<TextView>(R.id.privacyOpen)
        assertTrue(ShadowStartedApplication.waitFor { open.text.toString() == "Open privacy settings" })
        open.performClick()
        val login = start.startNext()
        assertTrue(login is OnboardingLoginView)
        val skip = login.findViewById<TextView>(R.id.skip)
        assertTrue(ShadowStartedApplication.waitFor { skip.text.toString() == "Skip" })
        skip.performClick()
        assertHomeOnBookTab(start.startNext())

        val later = AppStart()
        assertTrue(later.startNext() is OnboardingWelcomeView)
        assertHomeOnBookTab(later.startNext())
    }

    @Test
    fun anAppBelowTheMinimumVersionOpensTheForcedUpdate() {
        ShadowStartedApplication.backend.start.setMinimumVersion("99.0")
        assertEquals(OutOfDateActivity::class.java.name, AppStart().nextStarted().component?.className)
    }

    private fun assertHomeOnBookTab(home: Activity) {
        assertTrue(home is HomeContainerView)
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomBarNavigation)
        assertEquals(R.id.action_book, bar.selectedItemId)
        assertEquals(listOf("Book", "Prime", "Trips", "Wallet", "Profile"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        assertTrue((home as HomeContainerView).supportFragmentManager.fragments.any { it is HomeView && it.isVisible })
    }
}
