/*
 * Reports whether a state name matches, exactly and case-sensitively, one in the repository's
 * state list; an empty list gives false.
 */
package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.data.TravellersInformationRepository

class CheckStateInteractor(val repository: TravellersInformationRepository) {

    fun execute(stateName: String): Boolean = repository.getStateList().any { state -> state.name == stateName }
}
