/*
 * Contract for advancing onboarding from a finished step, where a Right result carries a trailing
 * action, and for toggling fast onboarding.
 */
package com.caltarix.onboarding.presentation.navigation

import com.caltarix.domain.core.Either
import com.caltarix.onboarding.domain.entity.OnboardingStep

interface OnboardingRouterInput {
  fun navigateToNext(from: OnboardingStep, onboardingStepResult: Either<Unit, () -> Unit>, extraParams: Map<String, String>? = null)
  fun setFastOnboarding(isFastOnboarding: Boolean)
}
