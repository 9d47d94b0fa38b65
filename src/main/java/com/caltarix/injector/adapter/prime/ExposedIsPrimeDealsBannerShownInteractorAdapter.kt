/*
 * Lets code that depends on the domain-level ExposedIsPrimeDealsBannerShownInteractor read the
 * banner flag, returning the Boolean given by the prime deals module's interactor on each call.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedIsPrimeDealsBannerShownInteractor
import com.caltarix.prime.primedeals.domain.interactors.IsPrimeDealsBannerShownInteractor

class ExposedIsPrimeDealsBannerShownInteractorAdapter(
    private val isPrimeDealsBannerShownInteractor: IsPrimeDealsBannerShownInteractor
) : ExposedIsPrimeDealsBannerShownInteractor {
    override fun invoke(): Boolean {
        return isPrimeDealsBannerShownInteractor.invoke()
    }
}
