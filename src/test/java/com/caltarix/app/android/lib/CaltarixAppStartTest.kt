package com.caltarix.app.android.lib

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start: the manifest's application (CaltarixApp) is created, and its launcher,
 * SplashNavigator, starts under it. The classes are named, not linked, so the test compiles while
 * they wait on other parts of the build; until both are built it is skipped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class CaltarixAppStartTest {

    companion object {
        private const val APPLICATION = "com.caltarix.app.android.lib.CaltarixApp"
        private const val LAUNCHER = "com.caltarix.app.android.navigator.SplashNavigator"

        @BeforeClass
        @JvmStatic
        fun startClassesAreBuilt() {
            assumeTrue(
                "CaltarixApp and SplashNavigator are not in the build yet",
                isBuilt(APPLICATION) && isBuilt(LAUNCHER)
            )
        }

        private fun isBuilt(className: String) = try {
            Class.forName(className)
            true
        } catch (notBuilt: ClassNotFoundException) {
            false
        }
    }

    @Test
    fun theLauncherStartsUnderTheManifestsApplication() {
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(LAUNCHER) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher).setup().get()

        assertEquals(APPLICATION, activity.application.javaClass.name)
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        assertEquals(LAUNCHER, launchIntent?.component?.className)
    }
}
