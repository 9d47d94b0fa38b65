/*
 * Decides whether the booking funnel goes to the seats screen by reading the shopping cart and
 * asking the seat map validator about its travellers' required fields.
 */
package com.caltarix.ancillaries.domain.interactor.bookingflow

import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.passenger.validator.SeatsMapValidator
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor

class SeatsScreenPageInteractor(private val seatsSeatMapValidator: SeatsMapValidator<List<TravellerRequiredFields>>, private val shoppingCartRepository: AncillariesShoppingCartRepository) :
    BookingFunnelPageInteractor {
    override suspend fun shouldNavigateTo(): Boolean {
        return hasAvailableSeats()
    }

    private fun hasAvailableSeats(): Boolean {
        // An empty cart, where obtain returns null, gives false, so the seats page is skipped;
        // otherwise the validator's answer is returned unchanged.
        return shoppingCartRepository.obtain()?.let { purchaseDetails ->
            seatsSeatMapValidator.shouldShowSeatMap(purchaseDetails.requiredTravellerInformation)
        } ?: false
    }
}
