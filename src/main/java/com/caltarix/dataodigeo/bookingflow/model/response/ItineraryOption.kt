/*
 * Serializable option with an optional `Type` and total price, both null unless given. It is
 * nested in `BoardingPreferencesSelectionItinerary`.
 */
package com.caltarix.dataodigeo.bookingflow.model.response

import com.caltarix.dataodigeo.ancillaries.handluggage.Type

import java.io.Serializable

data class ItineraryOption(val type: Type? = null, val totalPrice: Double? = null) : Serializable
