/*
 * Exposes the dual-price module's clearDualPriceSelection to the domain layer through
 * ExposedPrimeBookingFlowRepository by delegating to PrimeBookingFlowRepository.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.repositories.prime.ExposedPrimeBookingFlowRepository
import com.caltarix.prime.dualprice.domain.repository.PrimeBookingFlowRepository

class PrimeBookingFlowRepositoryAdapter(
    private val primeBookingFlowRepository: PrimeBookingFlowRepository
) : ExposedPrimeBookingFlowRepository {

    override fun clearDualPriceSelection() {
        primeBookingFlowRepository.clearDualPriceSelection()
    }
}
