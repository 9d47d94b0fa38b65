/*
 * Drives the onboarding login screen. When shown, it records a screen event, asks the prime
 * features provider whether the prime market is active, maps that flag into a UI model and hands
 * it to the view. Each button handler records its own tracker event before acting: login and prime
 * open the login page, register opens the register page, and skip reports the Login step to the
 * router and closes the view. After a successful authentication, the prime onboarding is marked as
 * displayed, then the same report-and-close path runs inside viewScope.
 */
package com.caltarix.onboarding.presentation.presenters

import androidx.annotation.VisibleForTesting
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.presentation.navigation.OnboardingRouter
import com.caltarix.onboarding.presentation.presenters.model.OnboardingLoginUiMapper
import com.caltarix.onboarding.presentation.presenters.model.OnboardingLoginUiModel
import com.caltarix.onboarding.presentation.tracker.OnboardingLoginTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OnboardingLoginPresenter(
    private val view: View,
    private val onboardingLoginTracker: OnboardingLoginTracker,
    @VisibleForTesting internal val onboardingLoginUiMapper: OnboardingLoginUiMapper,
    private val loginPage: Page<Void>,
    private val registerPage: Page<Void>,
    private val viewScope: CoroutineScope,
    @VisibleForTesting internal val primeFeaturesProviderInterface: PrimeFeaturesProviderInterface,
    private val onboardingRouter: OnboardingRouter,
    private val markPrimeOnboardingAsDisplayed: () -> Boolean
) {

    /**
     * Returns the launched Job so the caller can wait for or cancel the loading. The view gets
     * content only after the async mapping has been awaited, and always after the screen event is
     * tracked.
     */
    fun onViewShown(): Job {
        return viewScope.launch {
            onboardingLoginTracker.trackOnboardingScreen()
            val content: OnboardingLoginUiModel = viewScope
                .async {
                    val isPrimeMarketActive = primeFeaturesProviderInterface.isPrimeMarketActive()
                    onboardingLoginUiMapper.map(isPrimeMarketActive)
                }
                .await()
            view.loadContent(content)
        }
    }

    fun onSkip() {
        onboardingLoginTracker.onSkipPressed()
        // Reports the Login step to the router, then closes the view. onAuthenticationSuccessful
        // repeats the same pair of calls.
        onboardingRouter.navigateToNext(OnboardingStep.Login(), {}.toRight())
        view.close()
    }

    fun onLogin() {
        onboardingLoginTracker.onLoginPressed()
        loginPage.navigate(null)
    }

    fun onRegister() {
        onboardingLoginTracker.onRegisterPressed()
        registerPage.navigate(null)
    }

    /**
     * Opens the same login page as onLogin; only the tracked event differs.
     */
    fun onPrime() {
        onboardingLoginTracker.onPrimePressed()
        loginPage.navigate(null)
    }

    fun onAuthenticationSuccessful() {
        viewScope.launch {
            // Runs before navigating, so the displayed mark is set before the router moves on from
            // the Login step.
            markPrimeOnboardingAsDisplayed()
            onboardingRouter.navigateToNext(OnboardingStep.Login(), {}.toRight())
            view.close()
        }
    }

    interface View {

        fun loadContent(model: OnboardingLoginUiModel)

        fun close()
    }
}
