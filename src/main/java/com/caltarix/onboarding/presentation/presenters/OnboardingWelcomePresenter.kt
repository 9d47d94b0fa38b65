/*
 * Runs the onboarding welcome screen. It loads content based on prime membership and starts an
 * intro animation. On the first resume it collects a deeplink from the view and from an AppsFlyer
 * listener, then checks back after one second. Results are stored as a TaskState.Finished action.
 * The action runs at once if the view is visible; otherwise the next onResume runs it. A resolved
 * deeplink action is kept in pendingAction until selectOnboardingStepResult either executes it or
 * navigates home.
 */
package com.caltarix.onboarding.presentation.presenters

import androidx.annotation.VisibleForTesting
import com.caltarix.domain.adapter.AppsFlyerController
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.core.toRight
import com.caltarix.domain.deeplinks.ExecutableAction
import com.caltarix.domain.deeplinks.GenericDeeplinkParamExtractorInterface
import com.caltarix.domain.deeplinks.model.AutoLoginInfo
import com.caltarix.domain.navigation.Page
import com.caltarix.onboarding.data.storage.OnboardingPreferencesController
import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.domain.interactor.common.AutoLoginInteractor
import com.caltarix.onboarding.domain.interactor.deeplinks.OnboardingDeeplinkInteractor
import com.caltarix.onboarding.presentation.navigation.OnboardingRouter
import com.caltarix.onboarding.presentation.presenters.model.DeeplinkExtraParams
import com.caltarix.onboarding.presentation.presenters.model.OnboardingWelcomeUiMapper
import com.caltarix.onboarding.presentation.presenters.model.OnboardingWelcomeUiModel
import com.caltarix.onboarding.presentation.tracker.OnboardingWelcomeTracker
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingWelcomePresenter(
    private val view: View,
    private val onboardingWelcomeTracker: OnboardingWelcomeTracker,
    private val onboardingWelcomeUiMapper: OnboardingWelcomeUiMapper,
    private val onboardingRouter: OnboardingRouter,
    private val exposedGetPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val viewScope: CoroutineScope,
    private val deepLinkTaskCoroutineScope: CoroutineScope,
    private val appsFlyerController: AppsFlyerController,
    private val deeplinkInteractor: OnboardingDeeplinkInteractor,
    private val onboardingPreferencesController: OnboardingPreferencesController,
    private val autoLoginInteractor: AutoLoginInteractor,
    private val deepLinkParamExtractor: GenericDeeplinkParamExtractorInterface,
    private val homePage: Page<Void>,
) {

    /**
     * NotStarted becomes Loading on the first onResume. Finished holds the action that onResume
     * replays, and nothing resets it, so each later resume runs that action again.
     */
    sealed class TaskState {
        object NotStarted : TaskState()
        object Loading : TaskState()
        data class Finished(val action: () -> Unit) : TaskState()
    }

    interface View {
        fun loadContent(welcomeUiModel: OnboardingWelcomeUiModel)
        fun updateAnimation(state: AnimationState)
        fun isFromOneLink(): Boolean
        fun retrieveDeeplink(): DeeplinkExtraParams?
        fun close()
    }

    sealed class AnimationState {
        /**
         * initAnimation always passes an explicit value: 5000 on a first launch or OneLink open,
         * 1000 otherwise.
         */
        data class Start(val timeout: Long = 1000L) : AnimationState()
        object End : AnimationState()
        object AutoLogin : AnimationState()
    }

    /**
     * Set by the obtainDeeplinkAction callback and read by selectOnboardingStepResult to choose
     * between the deeplink and the home page.
     */
    private var pendingAction: ExecutableAction? = null
    private var pendingDeeplink: DeeplinkExtraParams? = null
    private var isViewVisible: Boolean = false
    private var taskState: TaskState = TaskState.NotStarted

    /**
     * Waits for the membership status and maps the prime-or-prime-mode flag into the UI model
     * before handing it to the view.
     */
    fun onViewShown() = viewScope.launch {
        val isPrimePrime = exposedGetPrimeMembershipStatusInteractor.await().isPrimeOrPrimeMode
        val welcomeUiModel = onboardingWelcomeUiMapper.map(isPrimePrime)
        view.loadContent(welcomeUiModel)
    }

    fun onResume() = viewScope.launch {
        isViewVisible = true
        onboardingWelcomeTracker.trackWelcomeScreen()

        // Example: if onTaskFinished runs while paused, isViewVisible is false and performClose is
        // deferred; the next onResume finds Finished and invokes it here.
        when (val state = taskState) {
            is TaskState.Finished -> {
                state.action.invoke()
            }
            TaskState.NotStarted -> {
                // The non-short-circuit or always calls isFirstLaunch(), so the first-launch flag
                // is consumed even when the screen was opened from OneLink.
                initAnimation(isFirstLaunch() or view.isFromOneLink())
                // Loading is set before loading starts, so a resume during loading falls into the
                // do-nothing branch and does not start a second task.
                taskState = TaskState.Loading
                loadDeepLink()
            }
            else -> { /* do nothing */ }
        }
    }

    private fun initAnimation(isFirstLaunch: Boolean) {
        val timeout = when (isFirstLaunch) {
            true -> 5000L
            false -> 1000L
        }
        view.updateAnimation(AnimationState.Start(timeout))
    }

    /**
     * Reads the flag, then marks the app as launched, so the value is consumed by this call.
     */
    private fun isFirstLaunch(): Boolean {
        val isFirstLaunch = onboardingPreferencesController.isFirstLaunch()
        onboardingPreferencesController.markAsAlreadyLaunched()
        return isFirstLaunch
    }

    fun onPause() {
        isViewVisible = false
    }

    /**
     * Unregisters the listener, then stores a close action, invoking it only if the view is still
     * visible.
     */
    fun onDestroy() {
        appsFlyerController.unregisterOnDeeplinkReceivedListener()
        onTaskFinished()
    }

    private fun loadDeepLink() {
        deepLinkTaskCoroutineScope.launch {
            val isFinishTimeCorrect = AtomicReference<Boolean?>(true)
            val isTaskFinished = AtomicReference<Boolean?>(false)
            // One callback instance goes both to the listener wrapper and to the view's own
            // deeplink, so both sources share the same two flags.
            val onDeepLinkRetrieved = OnboardingWelcomePresenterLoadDeepLinkRetrievedClosure(
                isFinishTimeCorrect,
                this@OnboardingWelcomePresenter,
                isTaskFinished
            )
            appsFlyerController.registerOnDeeplinkReceivedListener(
                OnboardingWelcomePresenterLoadDeepLinkReceivedListenerClosure(this@OnboardingWelcomePresenter, onDeepLinkRetrieved)
            )
            view.retrieveDeeplink()?.let { onDeeplinkReceived(it, onDeepLinkRetrieved) }

            // Give the deeplink sources a fixed time to answer before deciding here
            delay(1000L)
            // Closes the one-second window; a task already flagged as finished is completed just
            // below.
            isFinishTimeCorrect.set(false)

            if (isTaskFinished.get() == true) onTaskFinished()
        }
    }

    @VisibleForTesting
    internal fun onTaskFinished() {
        val state = TaskState.Finished(action = ::performClose)
        if (isViewVisible) {
            state.action.invoke()
        }
        taskState = state
    }

    private fun performClose() {
        view.updateAnimation(AnimationState.End)
    }

    /**
     * Stores an action that moves the router past the Welcome step, passing a closure wrapped as a
     * right value, and then closes the view.
     */
    fun loadingFinished() {
        val state = TaskState.Finished {
            onboardingRouter.navigateToNext(
                OnboardingStep.Welcome(),
                OnboardingWelcomePresenterLoadingFinishedClosure(this).toRight()
            )
            view.close()
        }
        if (isViewVisible) {
            state.action.invoke()
        }
        taskState = state
    }

    fun selectOnboardingStepResult() {
        if (pendingAction != null) {
            executeDeeplink()
        } else {
            continueWithAppFlow()
        }
    }

    private fun executeDeeplink() {
        // Runs on the deeplink scope rather than the view scope, passing true to execute.
        pendingAction?.let { action ->
            deepLinkTaskCoroutineScope.launch { action.execute(true) }
        }
    }

    private fun continueWithAppFlow() {
        homePage.navigate(null)
    }

    @VisibleForTesting
    internal fun onDeeplinkReceived(deeplink: DeeplinkExtraParams, onDeepLinkHandled: () -> Unit) {
        pendingDeeplink = deeplink
        obtainFastOnboardingParam(deeplink.deeplink)
        deeplinkInteractor.sendDeeplinkAttribution(deeplink.deeplink, deeplink.referrer)
        obtainActionFrom(deeplink.deeplink, onDeepLinkHandled)
    }

    private fun obtainActionFrom(deepLink: String?, onDeepLinkHandled: () -> Unit) {
        deeplinkInteractor.obtainDeeplinkAction(deepLink) { action ->
            pendingAction = action
            val autoLoginInfo = action.autoLoginInfo
            // With no auto-login info, the callback runs directly.
            autoLoginInfo?.let { performAutoLogin(it, onDeepLinkHandled) } ?: onDeepLinkHandled()
        }
    }

    private fun obtainFastOnboardingParam(uri: String?) {
        uri?.let {
            // toBoolean is case-insensitive, so "TRUE" gives true while "1" or "yes" gives false;
            // a missing parameter leaves the router untouched.
            deepLinkParamExtractor.extractParamFromUri(it, "fastOnboarding")?.run {
                onboardingRouter.setFastOnboarding(this.toBoolean())
            }
        }
    }

    private fun performAutoLogin(autoLoginInfo: AutoLoginInfo, onDeepLinkHandled: () -> Unit) {
        // The AutoLogin animation is shown before the login call, and the interactor takes over
        // invoking onDeepLinkHandled.
        view.updateAnimation(AnimationState.AutoLogin)
        autoLoginInteractor.performAutoLogin(autoLoginInfo, onDeepLinkHandled)
    }

}
