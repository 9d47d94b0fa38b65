package com.caltarix.qualtrics

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.configuration
import com.caltarix.travelpass.fake
import com.qualtrics.digital.Qualtrics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Surveys: showing one clears the properties an earlier survey left and asks the survey for its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QualtricsControllerTest {
    @Test
    fun aSurveyStartsFromFreshProperties() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val stored = context.getSharedPreferences("com.qualtrics.qualtrics.QUALTRICS", Context.MODE_PRIVATE)
        stored.edit().putString("flow", "earlier_survey").commit()
        val asked = mutableListOf<String>()
        val survey = fake<QualtricsSurvey> { name, _ -> asked += name; if (name == "generateProperties") emptyMap<String, String>() else "payment" }
        val status = fake<ExposedGetPrimeMembershipStatusInteractor> { _, _ -> PrimeMembershipStatus.NonPrime }

        QualtricsController(context, configuration("es"), Qualtrics.instance(), status).showSurvey(survey, "PaymentView")

        assertTrue(stored.all.isEmpty())
        assertEquals(setOf("provideFlowProperty", "generateProperties"), asked.toSet())
    }
}
