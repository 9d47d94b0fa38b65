/*
 * Forwards the whole set of baggage selections, grouped as a list of lists, to the repository
 * without checking or changing it.
 */
package com.caltarix.ancillaries.baggage.interactor

import com.caltarix.ancillaries.baggage.repository.BaggageSelectionRepository
import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest

class UpdateBaggageSelectionInteractor(private val baggageSelectionRepository: BaggageSelectionRepository) {
    fun execute(baggageSelection: List<List<BaggageSelectionRequest>>) {
        baggageSelectionRepository.updateBaggageSelections(baggageSelection)
    }
}
