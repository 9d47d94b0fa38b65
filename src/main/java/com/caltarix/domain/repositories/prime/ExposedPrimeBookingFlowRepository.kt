package com.caltarix.domain.repositories.prime

interface ExposedPrimeBookingFlowRepository {

    fun clearDualPriceSelection()
}
