/*
 * Exposes the prime reactivation store through ExposedPrimeReactivationRepository, where clearing
 * is done by writing a status rather than by a removal call.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.repositories.prime.ExposedPrimeReactivationRepository
import com.caltarix.prime.ancillary.domain.PrimeReactivationRepository

class PrimeReactivationRepositoryAdapter(
    private val primeReactivationRepository: PrimeReactivationRepository
) : ExposedPrimeReactivationRepository {
    override fun clear() {
        // Clearing means setting the status to NOT_SET, so later reads see an unset status instead
        // of the previous one.
        primeReactivationRepository.update(PrimeReactivationRepository.PrimeReactivationStatus.NOT_SET)
    }
}
