package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * This class calculates the total seat prices of all selected seats.
 */
class GetTotalSeatsPriceInteractor(
    private val bookingFlowRepository: SeatsBookingFlowSeatsRepository,
    private val seatsAbTestController: SeatsAbTestController
) : (Int?) -> BigDecimal {

    /**
     * This method calculates the total price of selected seats. It adds all prices of each selected
     * seat and returns it 2 scale price.
     *
     * @return total price of selected seats.
     *
     */
    override fun invoke(section: Int?): BigDecimal {
        var totalPrice = BigDecimal(0)
        val seatsSelected = bookingFlowRepository.seatsSelected
        for (seatSelected in seatsSelected) {
            if (shouldAddSeatPrice(seatSelected, section)) {
                totalPrice = totalPrice.add(seatSelected.totalPrice.amount)
            }
        }

        // CEILING rounds any fraction upward, e.g. 12.341 becomes 12.35 and 12.340 stays 12.34.
        return totalPrice.setScale(2, RoundingMode.CEILING)
    }

    private fun shouldAddSeatPrice(seatSelected: Seat, section: Int?): Boolean {
        return seatSelected.isSelected && isValidSeat(seatSelected, section ?: 0)
    }

    /**
     * With selection by section disabled, every selected seat counts regardless of its section.
     */
    private fun isValidSeat(seatSelected: Seat, section: Int) =
        !seatsAbTestController.shouldShowSeatSelectionBySection() || seatSelected.section == section
}
