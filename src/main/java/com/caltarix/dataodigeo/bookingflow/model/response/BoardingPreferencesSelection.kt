/*
 * Serializable wrapper around an optional boarding-preferences itinerary, null by default.
 */
package com.caltarix.dataodigeo.bookingflow.model.response

import java.io.Serializable

data class BoardingPreferencesSelection(val itinerary: BoardingPreferencesSelectionItinerary? = null) : Serializable
