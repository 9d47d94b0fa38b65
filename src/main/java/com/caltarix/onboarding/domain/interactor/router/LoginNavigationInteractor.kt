/*
 * Gates the login step on the display interactor, passing the fast-onboarding flag through, and on
 * entry marks login as displayed before opening its page.
 */
package com.caltarix.onboarding.domain.interactor.router

import com.caltarix.domain.adapter.LoginDisplayInteractorInterface
import com.caltarix.domain.navigation.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginNavigationInteractor(
    private val page: Page<Unit>,
    private val loginDisplayInteractor: LoginDisplayInteractorInterface
) : OnboardingNavigation {

    override suspend fun shouldNavigateTo(isFastOnboarding: Boolean): Boolean = withContext(Dispatchers.Default) {
        loginDisplayInteractor.shouldBeDisplayed(isFastOnboarding)
    }

    override suspend fun navigate(params: Map<String, String>?, actions: MutableList<() -> Unit>?) {
        loginDisplayInteractor.markAsDisplayed()
        // The params and actions arguments are ignored, and the page is opened with no argument.
        page.navigate(null)
    }
}
