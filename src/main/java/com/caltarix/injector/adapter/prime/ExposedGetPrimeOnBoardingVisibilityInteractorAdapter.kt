/*
 * Implements the plain function type () -> Boolean rather than a named interface, so any such
 * consumer can query onboarding visibility.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.prime.hometab.domain.interactor.PrimeOnBoardingVisibilityInteractor

internal class ExposedGetPrimeOnBoardingVisibilityInteractorAdapter(
    private val primeOnBoardingVisibilityInteractor: PrimeOnBoardingVisibilityInteractor
) : () -> Boolean {

    override fun invoke(): Boolean = primeOnBoardingVisibilityInteractor.invoke()
}
