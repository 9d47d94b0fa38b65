/*
 * Function-typed interactor: calling it returns the repository's banner-shown flag, adding no
 * logic.
 */
package com.caltarix.prime.primedeals.domain.interactors

import com.caltarix.prime.primedeals.domain.repository.PrimeDealsRepository

class IsPrimeDealsBannerShownInteractor(private val primeDealsRepository: PrimeDealsRepository) : () -> Boolean {
    override fun invoke(): Boolean = primeDealsRepository.isPrimeDealsBannerShown()
}
