/*
 * Mutable holder pairing a segment number, flight direction and weekend-deals flag.
 */
package com.caltarix.presentation.smoothsearch.models

import com.caltarix.data.entity.FlightsDirection

data class CitySelectionModel(
    var segmentNumber: Int,
    var flightsDirection: FlightsDirection,
    var weekendDeals: Boolean
)
