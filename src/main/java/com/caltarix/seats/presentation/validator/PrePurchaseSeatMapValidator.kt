/*
 * Decides before purchase whether to show the seat map by combining a traveller count rule with
 * checks on the seat maps the repository returns. shouldShowSeatMap keeps only adults and children
 * and maps them onto the shared enum. It then requires the traveller check, a non-empty seat map
 * list and at least one cabin whose column layout passes ColumnSeatsMapValidator. It calls the
 * segment and cabin checks with no argument, so both query the repository with a null key.
 */
package com.caltarix.seats.presentation.validator

import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.bookingflow.TravellerType as BookingTravellerType
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository

class PrePurchaseSeatMapValidator(
    val abTestController: SeatsAbTestController,
    private val seatMapRepository: SeatsSeatMapRepository,
    private val columnSeatsMapValidator: ColumnSeatsMapValidator
) : SeatsSeatMapValidator<List<TravellerRequiredFields>> {
    override fun shouldShowSeatMap(param: List<TravellerRequiredFields>): Boolean {
        // Infants are dropped here, so the infant check inside checkAcceptableTravellers always
        // sees zero infants on this path.
        return param.filter { it.travellerType == BookingTravellerType.ADULT || it.travellerType == BookingTravellerType.CHILD }
            .map { SeatsSeatMapValidator.TravellerType.valueOf(it.travellerType.name) }
            .let {
                checkAcceptableTravellers(it) &&
                    checkAcceptableSegments() &&
                    checkIfAnyCabinMeetRequirements()
            }
    }

    /**
     * Compares the enum string values, which gives the same result as matching ADULT or CHILD.
     * Example: two adults and one child give three, which exceeds the limit in
     * checkMaxPaxToShowSeats.
     */
    override fun checkAcceptableNumberTravellers(travellerList: List<SeatsSeatMapValidator.TravellerType>): Boolean =
        travellerList.filter {
            it.travellerType == SeatsSeatMapValidator.TravellerType.ADULT.travellerType ||
                it.travellerType == SeatsSeatMapValidator.TravellerType.CHILD.travellerType
        }.let {
            checkMaxPaxToShowSeats(it.size)
        }

    override fun checkAcceptableNumberTravellersForInfant(travellerList: List<SeatsSeatMapValidator.TravellerType>): Boolean {
        return travellerList.filter { it == SeatsSeatMapValidator.TravellerType.INFANT }.size <= 2
    }

    override fun checkAcceptableTravellers(travellerList: List<SeatsSeatMapValidator.TravellerType>) =
        when (abTestController.shouldShowSeatWidgetsForMoreThan2pax()) {
            // With the flag on, adults and children are not limited.
            true -> checkAcceptableNumberTravellersForInfant(travellerList)
            false -> {
                checkAcceptableNumberTravellers(travellerList) &&
                    checkAcceptableNumberTravellersForInfant(travellerList)
            }
        }

    override fun checkAcceptableSegments(s: String?) = seatMapRepository.getSeatMaps(s).isNotEmpty()

    private fun anySegmentHasMoreThanOneSeatMap(list: List<SeatMapDescriptor>) =
        list.any { it.seatMaps.size > 1 }

    /**
     * Flattens every descriptor's seat maps into their cabins and stops at the first cabin whose
     * column layout validates. It returns false when there are no cabins.
     */
    override fun checkIfAnyCabinMeetRequirements(s: String?) =
        seatMapRepository.getSeatMaps(s)
            .flatMap { seatMapDescriptor -> seatMapDescriptor.seatMaps }
            .flatMap { seatMap -> seatMap.cabins }
            .firstOrNull { cabin -> columnSeatsMapValidator.validate(cabin.columnDistribution) } != null

    override fun checkMaxPaxToShowSeats(i: Int) = i <= 2

    /**
     * True when no seat map has more than one cabin, which includes an empty list.
     */
    override fun checkMaxAircraftCabinsAllowed(seatMaps: List<SeatMap>) =
        seatMaps.none { it.cabins.size > 1 }
}
