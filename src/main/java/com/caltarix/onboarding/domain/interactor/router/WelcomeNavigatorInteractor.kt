package com.caltarix.onboarding.domain.interactor.router

import com.caltarix.domain.navigation.Page

class WelcomeNavigatorInteractor(
    private val page: Page<Map<String, String>>
) : OnboardingNavigation {

    /**
     * The welcome step is where a pending deeplink is loaded, so it is always shown, fast
     * onboarding included.
     */
    override suspend fun shouldNavigateTo(isFastOnboarding: Boolean): Boolean = true

    /**
     * The extra params (deeplink url, referrer, OneLink flag) are handed to the page; none gives an
     * empty map.
     */
    override suspend fun navigate(params: Map<String, String>?, actions: MutableList<() -> Unit>?) {
        page.navigate(params.orEmpty())
    }
}
