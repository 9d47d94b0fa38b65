/*
 * Exposes the stored PrimeCD31 string as a no-argument function by delegating to
 * PrimeCD31Repository synchronously.
 */
package com.caltarix.prime.common.domain.interactor

import com.caltarix.prime.common.domain.repository.PrimeCD31Repository

internal class GetPrimeCD31Interactor(
    private val primeCD31Repository: PrimeCD31Repository
) : () -> String {
    override operator fun invoke(): String = primeCD31Repository.retrievePrimeCD31()
}
