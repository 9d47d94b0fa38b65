/*
 * Reads the stored baggage selections from the repository and unwraps the Either result, so
 * callers always receive a list of lists, with any Left turned into an empty list.
 */
package com.caltarix.ancillaries.baggage.interactor

import com.caltarix.ancillaries.baggage.repository.BaggageSelectionRepository
import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

class GetBaggageSelectionInteractor(val baggageSelectionRepository: BaggageSelectionRepository) {

    fun execute(): List<List<BaggageSelectionRequest>> {
        return when (val baggageSelectionResult = baggageSelectionRepository.getBaggageSelections()) {
            is Either.Left -> {
                val domainError = baggageSelectionResult.value as DomainError
                handleError()
            }
            is Either.Right -> {
                baggageSelectionResult.value
            }
        }
    }

    /**
     * Every failure maps to an empty outer list, so callers cannot tell a failed read apart from
     * having no selections.
     */
    private fun handleError(): List<List<BaggageSelectionRequest>> {
        return emptyList()
    }
}
