/*
 * Adapts the prime module's cross-selling check to the domain-level
 * ExposedIsNewPrimeCrossSellingEnabledInteractor interface, so code that depends only on the
 * domain type gets the same Boolean the prime interactor computes.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedIsNewPrimeCrossSellingEnabledInteractor
import com.caltarix.prime.mytrips.domain.IsNewPrimeCrossSellingEnabledInteractor

class ExposedIsNewPrimeCrossSellingEnabledInteractorAdapter(
    private val isNewPrimeCrossSellingEnabledInteractor: IsNewPrimeCrossSellingEnabledInteractor
) : ExposedIsNewPrimeCrossSellingEnabledInteractor {
    override fun invoke(): Boolean {
        return isNewPrimeCrossSellingEnabledInteractor.invoke()
    }
}
