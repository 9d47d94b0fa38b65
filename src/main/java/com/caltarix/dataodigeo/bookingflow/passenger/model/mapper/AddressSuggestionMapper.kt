package com.caltarix.dataodigeo.bookingflow.passenger.model.mapper

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.caltarix.bookingflow.passenger.entity.AddressSuggestion

/**
 * One suggestion per prediction: its place id, the street part as the address and the rest as the
 * city.
 */
class AddressSuggestionMapper {

    fun map(predictions: List<AutocompletePrediction>): List<AddressSuggestion> =
        predictions.map { prediction ->
            AddressSuggestion(
                placeId = prediction.placeId,
                address = prediction.getPrimaryText(null).toString(),
                city = prediction.getSecondaryText(null).toString()
            )
        }
}
