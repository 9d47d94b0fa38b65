/*
 * Persists an onboarding step by writing its name into a repository entity, with a suspending
 * variant on the IO dispatcher and a reset.
 */
package com.caltarix.onboarding.domain.interactor.common

import com.caltarix.onboarding.data.entity.OnboardingStepEntity
import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.domain.repository.OnboardingStepRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetStepInteractor(
    private val onboardingStepRepository: OnboardingStepRepository,
) : (OnboardingStep) -> Unit {
    override fun invoke(onboardingStep: OnboardingStep) =
        onboardingStepRepository.set(
            OnboardingStepEntity(
                step = onboardingStep.name,
            ),
        )

    suspend fun async(step: OnboardingStep): Unit =
        withContext(Dispatchers.IO) {
            invoke(step)
        }

    fun reset() {
        // Writes a name that matches no step, so OnboardingStep.find maps it to Welcome.
        onboardingStepRepository.set(OnboardingStepEntity(""))
    }
}
