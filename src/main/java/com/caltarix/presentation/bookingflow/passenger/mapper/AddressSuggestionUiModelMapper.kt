/*
 * Turns each domain address suggestion into a UI model, copying its place id, address and city
 * one-to-one and keeping list order, including for an empty list.
 */
package com.caltarix.presentation.bookingflow.passenger.mapper

import com.caltarix.bookingflow.passenger.entity.AddressSuggestion
import com.caltarix.presentation.bookingflow.passenger.model.AddressSuggestionUiModel

class AddressSuggestionUiModelMapper {

    fun map(addressSuggestions: List<AddressSuggestion>): List<AddressSuggestionUiModel> =
        addressSuggestions.map { addressSuggestion ->
            AddressSuggestionUiModel(addressSuggestion.placeId, addressSuggestion.address, addressSuggestion.city)
        }
}
