package com.caltarix.data.configuration

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.caltarix.data.storage.DefaultSettingsControllerImpl
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Step
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The configuration the app builds at start from its bundled brand settings: the market follows the
 * device language the first time, then stays the one stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationFromAssetsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun build(): Configuration = ConfigurationBuilder(
        context.resources, AndroidAssetsProvider(context), Gson(), DefaultSettingsControllerImpl(context)
    ).build()

    @Test
    @Config(qualifiers = "es-rES")
    fun firstStartTakesTheMarketOfTheDeviceLanguageAndKeepsIt() {
        val configuration = build()

        assertEquals("es", configuration.currentMarket.marketId)
        assertEquals("EUR", configuration.currentMarket.currency)
        assertEquals(Step.SUMMARY, configuration.flowSequence.first())

        RuntimeEnvironment.setQualifiers("fr-rFR")
        assertEquals("es", build().currentMarket.marketId)
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun aLanguageWithoutMarketFallsBackToTheDefaultOne() {
        assertEquals("gb", build().currentMarket.marketId)
    }
}
