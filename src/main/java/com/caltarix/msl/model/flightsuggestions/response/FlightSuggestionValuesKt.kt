/*
 * Builds a new City by copying a suggestion location's fields one by one.
 */
@file:JvmName("FlightSuggestionValuesKt")

package com.caltarix.msl.model.flightsuggestions.response

import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationDescriptionType

fun FlightSuggestionValues.toCity(): City {
    val city = City()
    city.geoNodeId = geoNodeId
    city.cityName = cityName
    city.countryName = countryName
    city.iataCode = iataCode
    // valueOf throws IllegalArgumentException unless type exactly names a LocationDescriptionType
    // constant.
    city.type = LocationDescriptionType.valueOf(type)
    city.coordinates = coordinates
    city.countryCode = countryCode
    return city
}
