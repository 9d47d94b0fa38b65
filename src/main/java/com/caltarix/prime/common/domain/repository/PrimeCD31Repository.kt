package com.caltarix.prime.common.domain.repository

import com.caltarix.domain.entities.prime.PrimeCD31

interface PrimeCD31Repository {

    fun savePrimeCD31(primeCD31: PrimeCD31)

    fun retrievePrimeCD31(): String
}
