/*
 * Contract shared by the pre- and post-purchase validators, with T as the input each uses to
 * decide on the seat map. shouldShowSeatMap is the entry point, and the other checks are steps
 * that implementations combine or return true for.
 */
package com.caltarix.seats.presentation.validator

import com.caltarix.domain.entities.ancillaries.seats.SeatMap

interface SeatsSeatMapValidator<T> {

    fun shouldShowSeatMap(param: T): Boolean

    fun checkMaxPaxToShowSeats(i: Int): Boolean

    fun checkMaxAircraftCabinsAllowed(seatMaps: List<SeatMap>): Boolean

    fun checkAcceptableSegments(s: String? = null): Boolean

    fun checkAcceptableNumberTravellers(travellerList: List<TravellerType>): Boolean

    fun checkAcceptableNumberTravellersForInfant(travellerList: List<TravellerType>): Boolean

    fun checkAcceptableTravellers(travellerList: List<TravellerType>): Boolean

    fun checkIfAnyCabinMeetRequirements(s: String? = null): Boolean

    /**
     * Implementations convert their own traveller types with valueOf on the name, so these
     * constant names must match those types.
     */
    enum class TravellerType(val travellerType: String) {
        ADULT("ADULT"),
        INFANT("INFANT"),
        CHILD("CHILD")
    }
}
