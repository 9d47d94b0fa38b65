/*
 * Shows Qualtrics intercept surveys. Construction starts project initialization with brand and
 * project ids read from string resources, and any showSurvey call made before the callback reports
 * success is parked in the pending fields and replayed from onInitialized. Once initialized, each
 * display clears the stored preferences file and sets the base properties, then the survey's own.
 * It then records the activity name as a view visit and evaluates the project, displaying every
 * intercept whose targeting passed. The prime status is fetched from the interactor on every
 * display.
 */
package com.caltarix.qualtrics

import android.app.Application
import android.content.Context.MODE_PRIVATE
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.entities.Configuration
import com.qualtrics.digital.InitializationResult
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import java.util.Locale

private const val QUALTRICS_PROPERTIES_SHARED_PREFERENCES = "com.qualtrics.qualtrics.QUALTRICS"

class QualtricsController(
    private val applicationContext: Application,
    private val configuration: Configuration,
    private val qualtricsInstance: Qualtrics,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor
) {

    /**
     * Set only by a successful initialization callback; if the result map holds an Error key it
     * stays false, and later requests keep being parked.
     */
    private var isInitialized: Boolean = false
    /**
     * Only one request is kept: a second call before initialization overwrites both pending
     * fields.
     */
    private var pendingSurveyToShow: QualtricsSurvey? = null
    private var pendingSurveyActivityName: String? = null

    init {
        qualtricsInstance.initializeProject(
            applicationContext.getString(R.string.brand_id),
            applicationContext.getString(R.string.app_project_id),
            applicationContext,
            this::onInitialized
        )
    }

    // Surveys requested before initialization finished are shown once it succeeds
    private fun onInitialized(initializationResult: Map<String, InitializationResult>) {
        // With a pending survey, it is shown and the activity name is cleared, so the second block
        // is skipped. With only a name, which includes the default empty string, the survey is
        // shown as null.
        if (!initializationResult.contains(ERROR)) {
            isInitialized = true
            pendingSurveyToShow?.let {
                showSurvey(it, pendingSurveyActivityName)
                pendingSurveyToShow = null
                pendingSurveyActivityName = null
            }
            pendingSurveyActivityName?.let {
                showSurvey(null, it)
                pendingSurveyActivityName = null
            }
        }
    }

    fun showSurvey(activityName: String? = "") {
        showSurvey(null, activityName)
    }

    fun showSurvey(
        surveyToShow: QualtricsSurvey?,
        activityName: String? = ""
    ) {
        if (!isInitialized) {
            pendingSurveyToShow = surveyToShow
            pendingSurveyActivityName = activityName
            return
        }

        // Clears every entry of the preferences file named by the constant before any property is
        // set for this display.
        removeOldProperties()

        // Survey properties are applied after the base ones, so for a matching key the survey's
        // value is written last.
        val flowsProperties = generateBaseProperties(surveyToShow?.provideFlowProperty())
        applyProperties(flowsProperties)
        val surveyToShowProperties = surveyToShow?.generateProperties()
        applyProperties(surveyToShowProperties)

        qualtricsInstance.properties.setString("activity", activityName)
        qualtricsInstance.registerViewVisit(activityName)
        qualtricsInstance.evaluateProject { evaluation: Map<String, TargetingResult> ->
            evaluation.forEach {
                if (it.value.passed()) {
                    qualtricsInstance.displayIntercept(applicationContext, it.key)
                }
            }
        }
    }

    /**
     * Example: a market language of "es" becomes "ES", and a survey without a flow, or no survey,
     * gives flow "".
     */
    private fun generateBaseProperties(flow: String?) = mapOf(
        Pair("env_brand", configuration.brand),
        Pair("env_market", configuration.currentMarket.language.uppercase(Locale.getDefault())),
        Pair("user_prime_subscription", getMembershipStatus(getPrimeMembershipStatusInteractor)),
        Pair("flow", flow.orEmpty()),
        Pair("OS", "Android")
    )

    private fun getMembershipStatus(getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor) =
        getPrimeMembershipStatusInteractor().let { membershipStatus ->
            if (membershipStatus.isPrime) "subscriber" else "non_subscriber"
        }

    private fun applyProperties(properties: Map<String, String>?) {
        properties?.forEach { (key, value) ->
            qualtricsInstance.properties.setString(key, value)
        }
    }

    private fun removeOldProperties() {
        applicationContext.getSharedPreferences(QUALTRICS_PROPERTIES_SHARED_PREFERENCES, MODE_PRIVATE).edit().clear().apply()
    }

    companion object {
        private const val ERROR = "Error"
    }
}
