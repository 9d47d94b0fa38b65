/*
 * Another shared empty function object, so invoking it has no effect.
 */
package com.caltarix.presentation.splash

internal object SplashPresenterNavigateToOnboardingClosure : () -> Unit {
    override fun invoke() {}
}
