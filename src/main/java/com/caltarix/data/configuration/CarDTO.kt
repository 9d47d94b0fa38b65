/*
 * Gson-bound car settings for a market, holding a prime flag and optional prime and non-prime
 * CarCidDTO groups, mapped to the domain Car.
 */
package com.caltarix.data.configuration

import com.google.gson.annotations.SerializedName
import com.caltarix.domain.entities.Car

data class CarDTO(
    @SerializedName("primeForCars") val isPrimeForCars: Boolean,
    @SerializedName("nonPrime") val nonPrime: CarCidDTO? = null,
    @SerializedName("prime") val prime: CarCidDTO? = null
) {
    /**
     * An absent nested group stays null in Car instead of becoming an empty CarCid.
     */
    fun carDTOtoEntity() = Car(
        isPrimeForCars = isPrimeForCars,
        nonPrime = nonPrime?.carCidDTOtoEntity(),
        prime = prime?.carCidDTOtoEntity()
    )
}
