package com.caltarix.riskified

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltarix.data.storage.PreferencesController
import com.caltarix.prime.configuration
import com.caltarix.riskified.di.RiskfieldModule
import com.caltarix.riskified.domain.interactors.LogAddPassengerRequestInteractor
import com.caltarix.riskified.domain.interactors.LogBookRequestInteractor
import com.caltarix.riskified.domain.interactors.LogResumeRequestInteractor
import com.caltarix.travelpass.fake
import com.riskified.android_sdk.RiskifiedBeaconMainInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The funnel's risk logging: the beacon runs on the stored visit and each booking step logs its own request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiskifiedControllerTest {
    @Test
    fun theBeaconRunsOnTheVisitAndLogsEachStepsOwnRequest() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val preferences = PreferencesController(context).apply { saveVisitId(42L) }
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val beacon = fake<RiskifiedBeaconMainInterface> { name, args -> calls += name to args.toList(); null }
        val controller = RiskfieldModule().provideRiskifiedController(context, preferences, configuration("es"), beacon)

        LogAddPassengerRequestInteractor(controller)()
        LogResumeRequestInteractor(controller)()
        LogBookRequestInteractor(controller)()

        assertEquals("42", calls.single { it.first == "startBeacon" }.second[1])
        assertEquals(
            listOf("addPassenger", "resume", "book"),
            calls.filter { it.first == "logRequest" }.map { (it.second[0] as String).substringAfterLast('/') }
        )
    }
}
