package com.caltarix.app.android.jobs

import android.app.Activity
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.domain.deeplinks.PrimeExtensionParam
import com.caltarix.prime.R
import com.caltarix.prime.extension.presentation.pages.PrimeExtensionLoadingPage
import com.caltarix.prime.extension.view.PrimeExtensionContainerActivity
import com.caltarix.prime.extension.view.PrimeExtensionLoadingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 77: extending the membership opens the extension screen on its loading step while the call runs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeExtensionJobTest {
    @Test
    fun extensionStartsOnTheLoadingStep() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrimeExtensionLoadingPage(origin).navigate(PrimeExtensionParam("Ana", "ana@mail.example", null, "ext-token"))
        val started = shadowOf(origin).nextStartedActivity
        val screen = Robolectric.buildActivity(PrimeExtensionContainerActivity::class.java, started).setup().get()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.primeExtensionContainer) is PrimeExtensionLoadingFragment)
    }
}
