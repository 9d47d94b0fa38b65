package com.caltarix.presentation.bookingflow.passenger.model

import com.caltarix.domain.data.entity.booking.Country

/**
 * A resolved address place, used to fill the contact form's zip, city, state and country.
 */
data class PlaceUiModel(
    val zip: String,
    val city: String,
    val state: String,
    val country: Country
)
