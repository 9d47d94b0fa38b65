/*
 * Supplies an onboarding step that is never entered: the check always returns false and navigating
 * does nothing.
 */
package com.caltarix.onboarding.domain.interactor.router

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmptyStepNavigationInteractor : OnboardingNavigation {
    override suspend fun shouldNavigateTo(isFastOnboarding: Boolean): Boolean = withContext(Dispatchers.Default) { false }
    override suspend fun navigate(params: Map<String, String>?, actions: MutableList<() -> Unit>?) {}
}
