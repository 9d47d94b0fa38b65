/*
 * Location fields plus optional coordinates. Only coordinates count in data-class equality.
 */
package com.caltarix.msl.model.flightsuggestions.response

import com.caltarix.domain.entities.Location
import com.caltarix.domain.entities.geo.Coordinates

data class FlightSuggestionValues(var coordinates: Coordinates? = null) : Location()
