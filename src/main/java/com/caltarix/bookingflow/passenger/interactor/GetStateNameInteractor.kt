package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.data.TravellersInformationRepository

class GetStateNameInteractor(val repository: TravellersInformationRepository) {

    /**
     * The name of the state with this iso code, or null when the list has none.
     */
    fun execute(stateCode: String): String? = repository.getStateList().find { it.isoCode == stateCode }?.name
}
