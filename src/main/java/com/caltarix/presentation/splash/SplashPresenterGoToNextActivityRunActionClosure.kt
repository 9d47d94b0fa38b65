/*
 * Wraps a function, and each invoke call runs that function again.
 */
package com.caltarix.presentation.splash

internal class SplashPresenterGoToNextActivityRunActionClosure(private val toExecute: () -> Unit) : () -> Unit {
    override fun invoke() = toExecute()
}
