/*
 * Holds a prime flag and two optional CarCid values, null by default.
 */
package com.caltarix.domain.entities

data class Car(
    val isPrimeForCars: Boolean,
    val nonPrime: CarCid? = null,
    val prime: CarCid? = null
)
