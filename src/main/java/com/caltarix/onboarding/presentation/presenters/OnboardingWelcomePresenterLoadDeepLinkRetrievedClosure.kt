/*
 * Runs once a deeplink has been retrieved and decides whether the presenter's task can finish now
 * or must wait for the initial delay.
 */
package com.caltarix.onboarding.presentation.presenters

import java.util.concurrent.atomic.AtomicReference

internal class OnboardingWelcomePresenterLoadDeepLinkRetrievedClosure(
    private val isInitialWaitRunning: AtomicReference<Boolean?>,
    private val presenter: OnboardingWelcomePresenter,
    private val finishAnimationAfterInitialDelay: AtomicReference<Boolean?>,
) : () -> Unit {
    override fun invoke() {
        // A null flag counts as not running, so the task finishes at once; otherwise this only
        // sets finishAnimationAfterInitialDelay to true.
        if (isInitialWaitRunning.get() != true) {
            presenter.onTaskFinished()
        } else {
            finishAnimationAfterInitialDelay.set(true)
        }
    }
}
