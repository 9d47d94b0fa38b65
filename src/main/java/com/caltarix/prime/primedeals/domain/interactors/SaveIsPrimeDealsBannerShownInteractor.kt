/*
 * Function-typed interactor: calling it with a boolean stores that banner-shown flag through the
 * repository.
 */
package com.caltarix.prime.primedeals.domain.interactors

import com.caltarix.prime.primedeals.domain.repository.PrimeDealsRepository

class SaveIsPrimeDealsBannerShownInteractor(private val primeDealsRepository: PrimeDealsRepository) : (Boolean) -> Unit {
    override fun invoke(isShown: Boolean) = primeDealsRepository.storeIsPrimeDealsBannerShown(isShown)
}
