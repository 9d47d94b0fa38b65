/*
 * Reports whether a dual price is selected by asking the booking-flow repository, either directly
 * or from a coroutine.
 */
package com.caltarix.prime.onboarding.domain.interactors

import com.caltarix.prime.dualprice.domain.repository.PrimeBookingFlowRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsDualPriceSelectedInteractor(
        private val primeBookingFlowRepository: PrimeBookingFlowRepository,
) : () -> Boolean {

    override fun invoke(): Boolean = primeBookingFlowRepository.isDualPriceSelected()

    /**
     * Moves the repository read off the caller's thread onto the IO dispatcher.
     */
    suspend fun await(): Boolean = withContext(Dispatchers.IO) { invoke() }
}
