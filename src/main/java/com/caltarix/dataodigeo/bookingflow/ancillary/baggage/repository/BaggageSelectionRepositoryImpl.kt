/*
 * Holds the booking's baggage choices in memory; each update replaces the whole list, and a read
 * hands it back as a success.
 */
package com.caltarix.dataodigeo.bookingflow.ancillary.baggage.repository

import com.caltarix.ancillaries.baggage.repository.BaggageSelectionRepository
import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError

class BaggageSelectionRepositoryImpl : BaggageSelectionRepository {

    /**
     * Starts empty, so a read before any update returns an empty list, not an error.
     */
    var currentSelection: List<List<BaggageSelectionRequest>> = listOf()

    override fun updateBaggageSelections(passengersBaggages: List<List<BaggageSelectionRequest>>) {
        currentSelection = passengersBaggages
    }

    /**
     * Never yields a Left: the stored list, empty or not, is wrapped as Right.
     */
    override fun getBaggageSelections(): Either<DomainError, List<List<BaggageSelectionRequest>>> {
        return currentSelection.toRight()
    }

    override fun clear() {
        currentSelection = listOf()
    }
}
