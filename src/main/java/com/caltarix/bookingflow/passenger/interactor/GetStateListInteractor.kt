package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.data.TravellersInformationRepository
import com.caltarix.bookingflow.passenger.entity.ContactState

class GetStateListInteractor(val repository: TravellersInformationRepository) {

    fun execute(): List<ContactState> = repository.getStateList()
}
