/*
 * Supplies one shared function object that does nothing when invoked.
 */
package com.caltarix.presentation.splash

internal object SplashPresenterGoToNextActivityNoActionClosure : () -> Unit {
    override fun invoke() {}
}
