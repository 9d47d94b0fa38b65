/*
 * Contract for one onboarding step: whether to enter it, and how.
 */
package com.caltarix.onboarding.domain.interactor.router

interface OnboardingNavigation {
    suspend fun navigate(params: Map<String, String>? = null, actions: MutableList<() -> Unit>? = null)
    suspend fun shouldNavigateTo(isFastOnboarding: Boolean): Boolean
}
