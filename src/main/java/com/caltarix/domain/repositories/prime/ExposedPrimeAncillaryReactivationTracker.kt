package com.caltarix.domain.repositories.prime

interface ExposedPrimeAncillaryReactivationTracker {

    fun trackOnPaymentButtonClicked()

    fun trackPartitionAReactivationDeactivated()
}
