package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.data.TravellersInformationRepository
import com.caltarix.domain.entities.bookingflow.TravellerType

class GetTravellersByTypeInteractor(private val repository: TravellersInformationRepository) {

    /**
     * How many travellers of the type the shopping cart holds.
     */
    fun getTotalTravellersOfType(travellerType: TravellerType): Int =
        repository.obtain().count { it.travellerType == travellerType }
}
