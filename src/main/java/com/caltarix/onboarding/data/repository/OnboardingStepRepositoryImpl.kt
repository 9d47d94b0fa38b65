/*
 * Loads and saves the current onboarding step through the preferences controller as a
 * JSON-serialised entity. On each call, obtain reads the stored string and caches it in a field.
 * It then parses that string and maps it through OnboardingStep.find.
 */
package com.caltarix.onboarding.data.repository

import com.google.gson.Gson
import com.caltarix.domain.core.Result
import com.caltarix.onboarding.data.entity.OnboardingStepEntity
import com.caltarix.onboarding.data.storage.OnboardingPreferencesController
import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.domain.repository.OnboardingStepRepository

class OnboardingStepRepositoryImpl(
    private val preferencesController: OnboardingPreferencesController,
    private val gson: Gson
) : OnboardingStepRepository {

    /**
     * Only obtain writes this, just before obtainOnboardingStepEntity reads it, so the parser
     * always sees the freshest stored value.
     */
    private var onboardingStep = ""

    override fun obtain(): Result<OnboardingStep> = preferencesController.step.also {
        onboardingStep = it
    }.run { Result.success(OnboardingStep.find(obtainOnboardingStepEntity())) }

    /**
     * Falls back to the welcome step when no step has been stored yet.
     */
    private fun obtainOnboardingStepEntity() =
        if (onboardingStep.isEmpty()) {
            OnboardingStepEntity("WELCOME_STEP")
        } else {
            gson.fromJson(onboardingStep, OnboardingStepEntity::class.java)
        }

    override fun set(onboardingStepEntity: OnboardingStepEntity) {
        // The result is what the preferences controller's step getter later returns to obtain.
        preferencesController.step = Gson().toJson(onboardingStepEntity)
    }
}
