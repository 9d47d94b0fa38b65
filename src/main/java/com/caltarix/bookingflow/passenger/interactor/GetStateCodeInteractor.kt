package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.data.TravellersInformationRepository

class GetStateCodeInteractor(val repository: TravellersInformationRepository) {

    /**
     * The iso code of the state with this exact name, or null when the list has none.
     */
    fun execute(stateName: String): String? = repository.getStateList().find { it.name == stateName }?.isoCode
}
