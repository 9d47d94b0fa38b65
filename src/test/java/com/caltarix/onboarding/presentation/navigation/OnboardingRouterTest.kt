package com.caltarix.onboarding.presentation.navigation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.navigation.Page
import com.caltarix.onboarding.data.repository.OnboardingStepRepositoryImpl
import com.caltarix.onboarding.data.storage.OnboardingPreferencesController
import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.domain.interactor.common.GetStepInteractor
import com.caltarix.onboarding.domain.interactor.common.LoginDisplayInteractor
import com.caltarix.onboarding.domain.interactor.common.SetStepInteractor
import com.caltarix.onboarding.domain.interactor.router.LoginNavigationInteractor
import com.caltarix.onboarding.domain.interactor.router.OnboardingNavigationInteractor
import com.caltarix.onboarding.domain.interactor.router.PostActionNavigatorInteractor
import com.caltarix.onboarding.domain.interactor.router.PrivacyNavigatorInteractor
import com.caltarix.onboarding.domain.interactor.router.WelcomeNavigatorInteractor
import com.caltarix.onboarding.presentation.consent.PrivacyConsentHelper
import com.caltarix.onboarding.presentation.presenters.OnboardingQAPresenter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingRouterTest {

    private val shown = mutableListOf<String>()
    private val ran = mutableListOf<String>()
    private var consentRequired = true
    private var loggedIn = false

    private val preferences = OnboardingPreferencesController(ApplicationProvider.getApplicationContext())
    private val stepRepository = OnboardingStepRepositoryImpl(preferences, Gson())
    private val loginDisplay = LoginDisplayInteractor(preferences, proxy<SessionController> { loggedIn })
    private val consent = proxy<PrivacyConsentHelper> { consentRequired }

    private inline fun <reified T> proxy(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    private fun <T> page(name: String) = Page<T> { shown.add(if (it == null) name else "$name $it") }

    private fun runOnboarding(steps: OnboardingRouter.() -> Unit) = runBlocking {
        val setStep = SetStepInteractor(stepRepository)
        OnboardingRouter(
            OnboardingNavigationInteractor(
                setStep,
                WelcomeNavigatorInteractor(page("welcome")),
                PrivacyNavigatorInteractor(page("privacy"), consent),
                LoginNavigationInteractor(page("login"), loginDisplay),
                PostActionNavigatorInteractor(setStep),
                loginDisplay
            ),
            this as CoroutineScope
        ).steps()
    }

    @Test
    fun aFirstLaunchShowsWelcomePrivacyAndLoginThenRunsTheQueuedActions() {
        runOnboarding {
            initOnboarding(mapOf("deeplink" to "caltarix://trips")) { ran.add("open deeplink") }
            navigateToNext(OnboardingStep.Welcome(), Either.Right { ran.add("welcome done") }, null)
        }
        assertEquals(listOf("welcome {deeplink=caltarix://trips}", "privacy"), shown)
        assertEquals("WELCOME_STEP", GetStepInteractor(stepRepository)().get().name)

        runOnboarding { navigateToNext(OnboardingStep.Privacy(), Either.Left(Unit), null) }
        assertEquals("login", shown.last())
        assertTrue(preferences.isLoginAlreadyDisplayed)
        assertEquals(emptyList<String>(), ran)
    }

    @Test
    fun theLastStepRunsEveryQueuedActionOnceAndStoresTheEnd() {
        consentRequired = false
        loggedIn = true
        runOnboarding {
            initOnboarding { ran.add("open home") }
            navigateToNext(OnboardingStep.Welcome(), Either.Right { ran.add("welcome done") }, null)
        }

        assertEquals(listOf("welcome {}"), shown)
        assertEquals(listOf("open home", "welcome done"), ran)
        assertEquals("POST_ACTION_STEP", preferences.step.let { Gson().fromJson(it, Map::class.java)["step"] })
    }

    @Test
    fun loginIsSkippedOnceShownAndInFastOnboarding() {
        consentRequired = false
        runOnboarding {
            setFastOnboarding(true)
            initOnboarding()
            navigateToNext(OnboardingStep.Welcome(), Either.Left(Unit), null)
        }
        assertEquals(listOf("welcome {}"), shown)

        loginDisplay.markAsDisplayed()
        runOnboarding {
            initOnboarding()
            navigateToNext(OnboardingStep.Welcome(), Either.Left(Unit), null)
        }
        assertEquals(listOf("welcome {}", "welcome {}"), shown)
    }

    @Test
    fun theQaScreenResetReplaysTheOnboardingWithItsLoginStep() {
        loginDisplay.markAsDisplayed()
        runOnboarding {
            OnboardingQAPresenter(
                { shown.add("consent reset") }, this, SetStepInteractor(stepRepository), loginDisplay
            ).navigateToOnboardingWithReset()
            navigateToNext(OnboardingStep.Welcome(), Either.Left(Unit), null)
        }
        runOnboarding { navigateToNext(OnboardingStep.Privacy(), Either.Left(Unit), null) }

        assertEquals(listOf("consent reset", "welcome {}", "privacy", "login"), shown)
    }
}
