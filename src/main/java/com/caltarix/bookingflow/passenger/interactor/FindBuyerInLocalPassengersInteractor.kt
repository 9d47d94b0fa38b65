package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.domain.entities.user.UserTraveller

/**
 * Chooses which stored passenger starts selected as the buyer.
 */
class FindBuyerInLocalPassengersInteractor {

    /**
     * The position of the first passenger stored as buyer; 0 (the first entry) when there is none.
     */
    fun findBuyerInLocalPassengers(passengers: List<UserTraveller?>): Int {
        val buyerPosition = passengers.indexOfFirst { it?.buyer == true }
        return if (buyerPosition == NOT_FOUND) FIRST_POSITION else buyerPosition
    }

    private companion object {
        const val NOT_FOUND = -1
        const val FIRST_POSITION = 0
    }
}
