package com.caltarix.app.android.jobs

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable
import com.caltarix.prime.R
import com.caltarix.prime.retention.presentation.pages.PrimeRetentionPage
import com.caltarix.prime.retention.view.PrimeRetentionContainerActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 78: cancelling the membership opens the retention funnel with the pages of the flow the front end names, priced from the CMS. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeRetentionJobTest {
    companion object {
        private val frontEnd = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = """{"data":{"retentionInfo":{"flowType":"DEFAULT"}}}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }

        @BeforeClass @JvmStatic fun startFrontEnd() {
            frontEnd.start()
            System.setProperty("caltarix.frontend.host", "http://127.0.0.1:${frontEnd.address.port}")
        }

        @AfterClass @JvmStatic fun stopFrontEnd() {
            System.clearProperty("caltarix.frontend.host")
            frontEnd.stop(0)
        }
    }

    @Test
    fun retentionFunnelShowsItsPages() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        origin.getDependencyInjector().providePreferencesController().updateLocalizablesCache((1..3).flatMap { n ->
            listOf("price", "prime_price").map { CaltarixLocalizable().apply { localizableKey = "prime_retention_funnel_flights_airline_${it}_$n"; localizableValue = "${100 - n}" } }
        })
        PrimeRetentionPage(origin).navigate(null)
        val screen = Robolectric.buildActivity(PrimeRetentionContainerActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.findViewById<ViewPager>(R.id.retentionContainerPager).adapter!!.count > 0)
    }
}
