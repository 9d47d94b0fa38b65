/*
 * Passes the given reactivation status unchanged to the update method of the reactivation
 * repository.
 */
package com.caltarix.prime.ancillary.domain

class UpdateReactivationStatusInteractor(private val reactivationRepository: PrimeReactivationRepository) {
    operator fun invoke(status: PrimeReactivationRepository.PrimeReactivationStatus) {
        reactivationRepository.update(status)
    }
}
