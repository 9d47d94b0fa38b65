package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.navigator.SplashNavigator
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Properties

/** The app's start as a user makes it: the launcher with an intent, then the screens it starts. */
class AppStart(intent: Intent? = null) {

    val splash: SplashNavigator

    init {
        // Screens that an earlier start went on to open are that start's, not this one's.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        splash = Robolectric.buildActivity(SplashNavigator::class.java, intent).setup().get()
    }

    /** The next screen the app starts (the onboarding's pages start theirs from the first splash). */
    fun nextStarted(): Intent {
        var started: Intent? = null
        assertTrue("nothing started", waitFor {
            started = shadowOf(splash).nextStartedActivity ?: shadowOf(splash.application).nextStartedActivity
            started != null
        })
        return started!!
    }

    /** The first of the next few screens started that is a [screen], if any. */
    fun nextStartedOf(screen: Class<*>): Intent? =
        generateSequence { runCatching(::nextStarted).getOrNull() }.take(4).firstOrNull { it.component?.className == screen.name }

    @Suppress("UNCHECKED_CAST")
    fun startNext(): Activity = nextStarted().let {
        Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
    }

    /** A first start's onboarding: the welcome, the privacy consent given, the login skipped. */
    fun throughOnboarding() {
        startNext()
        startNext().findViewById<View>(R.id.privacyOpen).performClick()
        startNext().findViewById<View>(R.id.skip).performClick()
    }

    companion object {
        /** The text [key] as the stand-in sends it: its data file (stubs/backend/texts.properties), which the start syncs. */
        fun text(key: String): String =
            Properties().apply { File("stubs/backend/texts.properties").reader().use(::load) }.getProperty(key) ?: error("the stand-in sends no $key")

        /** The app's first start from the launcher, to the first screen it opens, once the app keeps the texts it synced from the stand-in. */
        fun launched(): AppStart = AppStart().apply {
            nextStarted()
            val texts = (splash.application as CaltarixApp).dependencyInjector.provideLocalizableInteractor()
            check(waitFor { texts.getString("templates__datelong4") == text("templates__datelong4") }) { "texts not synced" }
        }

        /** The app's next start once the user [email] of the stand-in logged in, after a first start to home. */
        fun loggedIn(email: String): AppStart {
            AppStart().run { throughOnboarding(); startNext() }
            SignedIn.signIn(RuntimeEnvironment.getApplication(), email)
            return AppStart()
        }
    }
}
