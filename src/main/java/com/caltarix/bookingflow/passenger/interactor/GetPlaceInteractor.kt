package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.passenger.entity.PlaceSuggestion
import com.caltarix.bookingflow.passenger.repository.AddressSuggestionRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

/**
 * The postal details of the address suggestion the passenger picked.
 */
class GetPlaceInteractor(
    private val addressSuggestionRepository: AddressSuggestionRepository
) : (String) -> Either<DomainError, PlaceSuggestion> {

    override operator fun invoke(id: String): Either<DomainError, PlaceSuggestion> =
        addressSuggestionRepository.getPlace(id)
}
