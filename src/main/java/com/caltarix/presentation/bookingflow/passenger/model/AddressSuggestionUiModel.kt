/*
 * Plain holder for one address suggestion; every field is nullable.
 */
package com.caltarix.presentation.bookingflow.passenger.model

class AddressSuggestionUiModel(
    val placeId: String? = "",
    val address: String? = "",
    val city: String? = ""
)
