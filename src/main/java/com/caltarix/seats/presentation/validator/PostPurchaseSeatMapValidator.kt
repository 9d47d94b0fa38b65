/*
 * Decides from a booking's travellers whether to show the seat map after purchase, with a limit of
 * two for infants and, sometimes, for everyone else. Traveller types are mapped by name onto the
 * shared enum, and checkAcceptableTravellers then picks the rule from the A/B controller's flag.
 * The other interface checks return true whatever their input.
 */
package com.caltarix.seats.presentation.validator

import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.seats.ab.SeatsAbTestController

class PostPurchaseSeatMapValidator(
    val abTestController: SeatsAbTestController
) : SeatsSeatMapValidator<Booking> {
    private val MAX_TRAVELLERS = 2

    override fun shouldShowSeatMap(param: Booking): Boolean {
        return param.travellers.map {
            // valueOf throws IllegalArgumentException if a booking traveller type name has no
            // matching constant.
            SeatsSeatMapValidator.TravellerType.valueOf(it.type.name)
        }.let {
            checkAcceptableTravellers(it)
        }
    }

    override fun checkAcceptableNumberTravellers(travellerList: List<SeatsSeatMapValidator.TravellerType>): Boolean {
        return travellerList.filterNot { it == SeatsSeatMapValidator.TravellerType.INFANT }.size <= MAX_TRAVELLERS
    }

    override fun checkAcceptableNumberTravellersForInfant(travellerList: List<SeatsSeatMapValidator.TravellerType>): Boolean {
        return travellerList.filter { it == SeatsSeatMapValidator.TravellerType.INFANT }.size <= MAX_TRAVELLERS
    }

    override fun checkAcceptableTravellers(travellerList: List<SeatsSeatMapValidator.TravellerType>) =
        when (abTestController.shouldShowSeatWidgetsForMoreThan2pax()) {
            true -> checkAcceptableNumberTravellersForInfant(travellerList)
            false -> {
                checkAcceptableNumberTravellers(travellerList) &&
                    checkAcceptableNumberTravellersForInfant(travellerList)
            }
        }

    override fun checkMaxPaxToShowSeats(i: Int) = true
    override fun checkMaxAircraftCabinsAllowed(seatMaps: List<SeatMap>) = true
    override fun checkAcceptableSegments(s: String?) = true
    override fun checkIfAnyCabinMeetRequirements(s: String?) = true
}
