/*
 * Final onboarding step and always entered: it runs the queued actions, clears them, then stores
 * the last onboarding state on the IO dispatcher.
 */
package com.caltarix.onboarding.domain.interactor.router

import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.domain.interactor.common.SetStepInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostActionNavigatorInteractor(
    val setStepInteractor: SetStepInteractor
) : OnboardingNavigation {
    override suspend fun shouldNavigateTo(isFastOnboarding: Boolean): Boolean = withContext(Dispatchers.Default) { true }

    override suspend fun navigate(params: Map<String, String>?, actions: MutableList<() -> Unit>?) {
        withContext(Dispatchers.Default) {
            actions?.forEach {
                it.invoke()
            }
            // Cleared after running so a reused list does not repeat its actions; a null list
            // skips both steps.
            actions?.clear()
        }
        withContext(Dispatchers.IO) {
            setStepInteractor(OnboardingStep.lastState())
        }
    }
}
