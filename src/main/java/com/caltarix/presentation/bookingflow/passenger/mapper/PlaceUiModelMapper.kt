/*
 * Builds a UI model for a chosen place from a domain place suggestion. It copies zip, city and
 * state directly and bundles the country code, name and phone prefix into a single Country value.
 */
package com.caltarix.presentation.bookingflow.passenger.mapper

import com.caltarix.bookingflow.passenger.entity.PlaceSuggestion
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.presentation.bookingflow.passenger.model.PlaceUiModel

class PlaceUiModelMapper {
    fun map(addressSuggestions: PlaceSuggestion): PlaceUiModel {
        return PlaceUiModel(
            zip = addressSuggestions.zip,
            city = addressSuggestions.city,
            state = addressSuggestions.state,
            country = Country(addressSuggestions.countryCode, addressSuggestions.countryName, addressSuggestions.phonePrefix)
        )
    }
}
