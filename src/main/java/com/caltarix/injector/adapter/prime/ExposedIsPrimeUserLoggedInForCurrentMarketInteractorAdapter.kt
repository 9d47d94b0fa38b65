/*
 * Answers the ExposedIsPrimeUserLoggedInForCurrentMarketInteractor contract by calling the wrapped
 * interactor, so both report the same Boolean.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedIsPrimeUserLoggedInForCurrentMarketInteractor
import com.caltarix.prime.common.domain.interactor.IsPrimeUserLoggedInForCurrentMarketInteractor

class ExposedIsPrimeUserLoggedInForCurrentMarketInteractorAdapter(
    private val isPrimeUserLoggedInForCurrentMarketInteractor: IsPrimeUserLoggedInForCurrentMarketInteractor
) :
    ExposedIsPrimeUserLoggedInForCurrentMarketInteractor {
    /**
     * Each invoke calls the wrapped interactor again rather than reusing an earlier answer.
     */
    override fun invoke(): Boolean {
        return isPrimeUserLoggedInForCurrentMarketInteractor()
    }
}
