/*
 * Exposes the repository's clear of the dual-price selection as a no-argument function that
 * callers can invoke like a lambda.
 */
package com.caltarix.prime.onboarding.domain.interactors

import com.caltarix.prime.dualprice.domain.repository.PrimeBookingFlowRepository

class ClearDualPriceSelectionInteractor(
        private val primeBookingFlowRepository: PrimeBookingFlowRepository
) : () -> Unit {

    override fun invoke() = primeBookingFlowRepository.clearDualPriceSelection()
}
