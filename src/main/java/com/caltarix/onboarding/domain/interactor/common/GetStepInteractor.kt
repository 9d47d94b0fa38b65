/*
 * Reads the current onboarding step from the repository, either synchronously through invoke or
 * from a coroutine through async, which moves the read onto the IO dispatcher.
 */
package com.caltarix.onboarding.domain.interactor.common

import com.caltarix.domain.core.Result
import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.domain.repository.OnboardingStepRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetStepInteractor(
    private val onboardingStepRepository: OnboardingStepRepository,
) : () -> Result<OnboardingStep> {
    override fun invoke(): Result<OnboardingStep> = onboardingStepRepository.obtain()

    suspend fun async(): Result<OnboardingStep> =
        withContext(Dispatchers.IO) {
            invoke()
        }
}
