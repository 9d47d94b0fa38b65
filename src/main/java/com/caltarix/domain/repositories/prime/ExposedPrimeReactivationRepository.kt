package com.caltarix.domain.repositories.prime

interface ExposedPrimeReactivationRepository {

    fun clear()
}
