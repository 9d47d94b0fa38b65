/*
 * Fetches the hand luggage options for one id by passing it straight to the repository as its
 * bookingId argument, returning the repository's Either unchanged, error included.
 */
package com.caltarix.ancillaries.handluggage.interactor

import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption

class FetchBoardingProductsInteractor(private val handLuggageRepository: HandLuggageRepository) {

    operator fun invoke(marketProviderId: Long): Either<DomainError, List<HandLuggageOption>> =
        handLuggageRepository.obtainHandLuggageOptions(marketProviderId)
}
