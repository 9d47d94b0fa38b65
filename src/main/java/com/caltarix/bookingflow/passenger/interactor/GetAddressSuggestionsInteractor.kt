/*
 * Looks up address suggestions for typed text and returns them with the text itself added as the
 * first entry. Errors from the repository pass through unchanged.
 */
package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.passenger.entity.AddressSuggestion
import com.caltarix.bookingflow.passenger.repository.AddressSuggestionRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

class GetAddressSuggestionsInteractor(
    private val addressSuggestionRepository: AddressSuggestionRepository
) : (String) -> Either<DomainError, List<AddressSuggestion>> {

    override operator fun invoke(input: String): Either<DomainError, List<AddressSuggestion>> {
        // A Left result is returned as it is, without being wrapped or mapped.
        return when (val result = addressSuggestionRepository.get(input)) {
            is Either.Left -> result
            is Either.Right -> {
                // If the repository returns no suggestions, this stays empty, so an empty Right is
                // returned without the typed text.
                val addresses = mutableListOf<AddressSuggestion>()
                // The typed input is offered first whenever there are suggestions
                result.value.takeIf { it.isNotEmpty() }?.let {
                    // Only the address is set, so placeId and city default to empty strings. For
                    // input "Main" and results [A, B], the list becomes [Main, A, B].
                    val addressSuggestionWithInput = AddressSuggestion(
                        address = input
                    )
                    addresses.add(0, addressSuggestionWithInput)
                    addresses.addAll(it)
                }
                Either.Right(addresses)
            }
        }
    }
}
