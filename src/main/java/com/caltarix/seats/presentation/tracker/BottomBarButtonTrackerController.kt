/*
 * Turns a section's chosen seats into one bottom bar event. It counts the passenger seats that
 * GetSeatsBySectionInteractor keeps for the section and reports some, none or all selected to the
 * seat map tracker.
 */
package com.caltarix.seats.presentation.tracker

import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor

class BottomBarButtonTrackerController(
    private val trackerController: SeatMapTrackerControllerInterface,
    private val getSeatsBySectionInteractor: GetSeatsBySectionInteractor
) {

    fun trackBottomBarButtonState(
        sectionId: Int,
        passengerSeats: List<Seat>,
        passengersNumber: Int
    ) {
        // The some test runs first, so the all branch is left for a nonzero count equal to
        // passengersNumber. With 3 passengers, 2 seats is some, 0 is none and 3 is all.
        if (someSeatsSelected(sectionId, passengerSeats, passengersNumber)) {
            trackerController.trackSomeSeatsSelected()
        } else if (noneSelected(sectionId, passengerSeats)) {
            trackerController.trackNoneSeatsSelected()
        } else {
            trackerController.trackAllSeatsSelected(sectionId)
        }
    }

    private fun someSeatsSelected(
        sectionId: Int,
        passengerSeats: List<Seat>,
        passengersNumber: Int
    ): Boolean {
        val filteredSeatsSize =
            getSeatsBySectionInteractor.filter(
                passengerSeats,
                sectionId
            ).size
        return filteredSeatsSize != 0 && passengersNumber != filteredSeatsSize
    }

    private fun noneSelected(sectionId: Int, passengerSeats: List<Seat>) =
        getSeatsBySectionInteractor.filter(
            passengerSeats, sectionId
        ).isEmpty()
}
