/*
 * Sends the passenger's seat and hand-luggage choices to the booking flow repository and reports
 * the outcome through a three-callback listener. updateAncillaries reads the pricing breakdown
 * mode at once, then hands the remote update to the executor along with a handler that turns the
 * Either result into one listener call. hasToUpdateAncillaries lets callers decide whether that
 * update is needed at all. The two clean methods clear seat state held in the seat map and booking
 * flow repositories.
 */
package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.data.SeatMapRepository
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.mytrips.FlightSection.HandLuggageOptionType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository

class UpdateAncillariesInteractor(private val bookingFlowRepository: BookingFlowRepository, private val seatMapRepository: SeatMapRepository, private val handLuggageRepository: HandLuggageRepository, private val executor: Executor, private val pricingBreakdownModeRepository: PricingBreakdownModeRepository) {
    fun updateAncillaries(step: Step, bookingId: Long, onUpdateAncillariesListener: OnUpdateAncillariesListener) {
        // Read on the calling side, before enqueueing, whereas the hand-luggage code is read
        // inside the work lambda and so reflects the selection at the time that lambda runs.
        val mode = pricingBreakdownModeRepository.obtain()

        executor.enqueueAndDispatch({ bookingFlowRepository.updateRemoteSeatsSelection(mode, step, bookingId, handLuggageSelectedType) }, { shoppingCartEither -> when (shoppingCartEither) {
            is Either.Left -> when (shoppingCartEither.value.shoppingCartValidationResult) {
                // Only a ServiceCallError validation result counts as a connection problem; every
                // other Left goes to onError.
                ShoppingCartValidationResult.ServiceCallError -> onUpdateAncillariesListener.onConnectionErrorAddAncillaries()
                else -> onUpdateAncillariesListener.onError()
            }
            is Either.Right -> onUpdateAncillariesListener.onSuccessAddAncillaries(shoppingCartEither.value)
        } })
    }

    fun cleanSeatSelectionRepository() {
        seatMapRepository.clearSeatSelection()
    }

    fun cleanSeatMapDescriptorRepository() {
        bookingFlowRepository.clearSeatMapDescriptor()
    }

    /**
     * Short-circuits: with seats [12A] the hand-luggage repository is not queried; with seats null
     * or empty it is true only if a hand-luggage option is currently selected.
     */
    fun hasToUpdateAncillaries(): Boolean = bookingFlowRepository.seatsSelected?.isNotEmpty() == true || hasAddedPurchasableHandLuggageOption()

    interface OnUpdateAncillariesListener {
        fun onConnectionErrorAddAncillaries()
        fun onSuccessAddAncillaries(shoppingCart: ShoppingCart)
        fun onError()
    }

    private fun hasAddedPurchasableHandLuggageOption(): Boolean {
        val currentSelection = handLuggageRepository.getCurrentHandLuggageSelection()

        return when (currentSelection) {
            is Either.Left -> false
            is Either.Right -> currentSelection.value != null
        }
    }

    private val handLuggageSelectedType: String?
        get() {
            val currentSelection = handLuggageRepository.getCurrentHandLuggageSelection()

            return when (currentSelection) {
                is Either.Left -> null
                is Either.Right -> {
                    // Only these two option types produce a code; any other type, a null option or
                    // a Left from the repository sends null to updateRemoteSeatsSelection.
                    when (currentSelection.value?.type) {
                        HandLuggageOptionType.CHECKINBAG -> "BO_HB"
                        HandLuggageOptionType.CARRYONBAG -> "BO_PB"
                        else -> null
                    }
                }
            }
        }
}
