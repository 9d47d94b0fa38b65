/*
 * Reports whether a resident discount applies to a route. Trips of type M never qualify. For other
 * trips, the answer is whether the discount controller returns a resident itinerary for the origin
 * and destination pair.
 */
package com.caltarix.bookingflow.interactor

import com.caltarix.bookingflow.search.controller.ResidentDiscountController
import com.caltarix.domain.entities.ResidentItinerary
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.user.StoredSearch

class HasResidentDiscountInteractor(private val discountController: ResidentDiscountController) :
    (City, City, StoredSearch.TripType) -> Boolean {

    override fun invoke(origin: City, destination: City, tripType: StoredSearch.TripType): Boolean {
        if (tripType == StoredSearch.TripType.M) {
            return false
        }
        // Only whether an itinerary exists is used; its contents are dropped.
        return obtainResidentsItinerary(origin, destination) != null
    }

    private fun obtainResidentsItinerary(
        departureCity: City,
        arrivalCity: City
    ): ResidentItinerary? {
        return discountController.applyResidentDiscount(
            departureCity,
            arrivalCity
        )
    }
}
