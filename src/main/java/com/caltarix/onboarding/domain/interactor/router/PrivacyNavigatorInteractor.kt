/*
 * Enters the privacy step only when the consent helper reports that consent is required, then
 * opens the privacy page with no argument.
 */
package com.caltarix.onboarding.domain.interactor.router

import com.caltarix.domain.navigation.Page
import com.caltarix.onboarding.presentation.consent.PrivacyConsentHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivacyNavigatorInteractor(
    private val page: Page<Unit>,
    private val consentHelper: PrivacyConsentHelper
) : OnboardingNavigation {
    override suspend fun shouldNavigateTo(isFastOnboarding: Boolean): Boolean = withContext(Dispatchers.Default) {
        consentHelper.isConsentRequired()
    }

    override suspend fun navigate(params: Map<String, String>?, actions: MutableList<() -> Unit>?) {
        // Params and actions are ignored, and nothing is marked as displayed, unlike the login
        // step.
        page.navigate(null)
    }
}
