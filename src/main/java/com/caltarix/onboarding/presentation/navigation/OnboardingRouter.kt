/*
 * Walks an ordered list of onboarding steps, fetched lazily from the navigation interactor and
 * cached until initOnboarding clears it. navigateToNext saves the finished step on the IO
 * dispatcher, then skips forward past steps whose shouldNavigateTo declines. Collected trailing
 * actions go to each step navigated to, and fast mode is cleared on reaching the last step.
 */
package com.caltarix.onboarding.presentation.navigation

import com.caltarix.domain.core.Either
import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.domain.interactor.router.OnboardingNavigationInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingRouter(
  private val onboardingNavigationInteractor: OnboardingNavigationInteractor,
  private val scope: CoroutineScope
) : OnboardingRouterInput {

  private var steps = listOf<OnboardingStep>()
  private var isFastOnboarding: Boolean = false
  /**
   * Invoked as a function to produce the step list; initOnboarding resets it to the injected
   * interactor.
   */
  private var activeNavigationInteractor: (() -> List<OnboardingStep>) = onboardingNavigationInteractor
  private var trailingActions: MutableList<() -> Unit> = mutableListOf()

  override fun navigateToNext(from: OnboardingStep, onboardingStepResult: Either<Unit, () -> Unit>, extraParams: Map<String, String>?) {
    // Only a Right result adds an action; a Left adds nothing.
    onboardingStepResult onRight { trailingActions.add(it) }
    scope.launch {
      saveState(from)
      navigateToNextAvailableState(from, extraParams)
    }
  }

  override fun setFastOnboarding(isFastOnboarding: Boolean) {
    this.isFastOnboarding = isFastOnboarding
  }

  private suspend fun saveState(step: OnboardingStep) =
    withContext(Dispatchers.IO) { onboardingNavigationInteractor.saveState(step) }

  private suspend fun navigateToNextAvailableState(step: OnboardingStep, extraParams: Map<String, String>? = null) {
    val onboardingSteps = getOrFetchSteps()
    // Example: with steps A, B, C, coming from B gives index 2; a step absent from the list gives
    // -1 + 1, so the scan starts at 0.
    var indexOfNextAvailableStep = onboardingSteps.indexOfFirst { it.name == step.name } + 1
    while (!onboardingSteps[indexOfNextAvailableStep].stepInteractor.shouldNavigateTo(isFastOnboarding)) {
      ++indexOfNextAvailableStep
    }
    onboardingSteps[indexOfNextAvailableStep].stepInteractor.navigate(extraParams, trailingActions)
    // With three steps, landing on index 2 counts as last because 3 == 2 + 1, which resets fast
    // mode.
    if (isLastStep(onboardingSteps, indexOfNextAvailableStep)) cleanOnboarding()
  }

  private fun isLastStep(onboardingSteps: List<OnboardingStep>, indexOfNextAvailableStep: Int) = (onboardingSteps.size == indexOfNextAvailableStep + 1)

  private fun cleanOnboarding() {
    isFastOnboarding = false
  }

  private fun getOrFetchSteps(): List<OnboardingStep> {
    if (steps.isEmpty()) {
      steps = activeNavigationInteractor.invoke()
    }
    return steps
  }

  fun initOnboarding(extraParams: Map<String, String>? = null, postAction: () -> Unit = {}) {
    clearPreviousOnboardingSteps()
    trailingActions.add(postAction)
    activeNavigationInteractor = onboardingNavigationInteractor
    scope.launch {
      val step = getOrFetchSteps()[0]
      // The first step is entered directly if allowed; otherwise the search starts from the step
      // after it.
      if (step.stepInteractor.shouldNavigateTo(isFastOnboarding)) {
        step.stepInteractor.navigate(extraParams, trailingActions)
      } else {
        navigateToNextAvailableState(step, extraParams)
      }
    }
  }

  // This method should only be used from the onboarding QA feature
  fun initNavigationForQA(isFastOnboarding: Boolean = false) {
    // Set before initOnboarding so the first step's shouldNavigateTo sees the requested mode.
    this.isFastOnboarding = isFastOnboarding
    clearPreviousOnboardingSteps()
    initOnboarding()
  }

  private fun clearPreviousOnboardingSteps() {
    steps = listOf()
  }
}
