package com.caltarix.data.ab

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.configuration.ABPartition
import com.caltarix.domain.helpers.ABTestHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ABTestControllerImplTest {

    private val nonFatals = mutableListOf<Throwable>()
    private val crashlytics = object : CrashlyticsController {
        override fun setInt(key: String, value: Int) = Unit
        override fun setFloat(key: String, value: Float) = Unit
        override fun setBool(key: String, value: Boolean) = Unit
        override fun setDouble(key: String, value: Double) = Unit
        override fun setLong(key: String, value: Long) = Unit
        override fun setString(key: String, value: String) = Unit
        override fun crash() = Unit
        override fun trackNonFatal(throwable: Throwable) {
            nonFatals.add(throwable)
        }
        override fun log(string: String) = Unit
    }
    private val preferences = PreferencesController(ApplicationProvider.getApplicationContext())
    private val controller = ABTestControllerImpl(ABTestHelper(preferences, crashlytics))

    @Test
    fun onlyTheSecondPartitionTurnsAFeatureOn() {
        assertFalse(controller.isFlexibleDatesEnabled())

        preferences.saveTestAssignment("DIS_DISCOVER1441", 1)
        assertFalse(controller.isFlexibleDatesEnabled())

        preferences.saveTestAssignment("DIS_DISCOVER1441", 2)
        assertTrue(controller.isFlexibleDatesEnabled())
    }

    @Test
    fun anAssignmentBeyondThePartitionsFallsBackToTheControlAndIsReported() {
        preferences.saveTestAssignment("DIS_DISCOVER1441", 5)

        assertFalse(controller.isFlexibleDatesEnabled())
        assertEquals(1, nonFatals.size)
    }

    @Test
    fun aThreeWayTestGivesEachPartitionAndADebugAssignmentWins() {
        preferences.saveTestAssignment("BBU_BBUSTERS2651", 3)
        assertEquals(ABPartition.THREE, controller.shouldShowPaymentRepricing())

        preferences.saveTestAssignmentDebug("BBU_BBUSTERS2651", ABPartition.TWO.value)
        assertEquals(ABPartition.TWO, controller.shouldShowPaymentRepricing())
    }
}
