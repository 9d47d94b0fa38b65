/*
 * Lets domain code store the prime deals banner flag through
 * ExposedSaveIsPrimeDealsBannerShownInteractor by invoking the prime deals module's save
 * interactor with the same Boolean.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedSaveIsPrimeDealsBannerShownInteractor
import com.caltarix.prime.primedeals.domain.interactors.SaveIsPrimeDealsBannerShownInteractor

class ExposedSaveIsPrimeDealsBannerShownInteractorAdapter(
    private val saveIsPrimeDealsBannerShownInteractor: SaveIsPrimeDealsBannerShownInteractor
) : ExposedSaveIsPrimeDealsBannerShownInteractor {
    override operator fun invoke(isShown: Boolean) {
        saveIsPrimeDealsBannerShownInteractor(isShown)
    }
}
