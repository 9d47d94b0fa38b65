/*
 * Invokable wrapper that returns the repository's current reactivation status.
 */
package com.caltarix.prime.ancillary.domain

class GetReactivationStatusInteractor(
    private val reactivationRepository: PrimeReactivationRepository
) {

    operator fun invoke() = reactivationRepository.obtain()
}
