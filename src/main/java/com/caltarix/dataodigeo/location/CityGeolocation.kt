/*
 * Converts a CityGeolocation into a domain City by copying its fields, with zero defaults for a
 * missing node id or distance.
 */
package com.caltarix.dataodigeo.location

import com.caltarix.domain.entities.geo.City

fun CityGeolocation.toCity(): City {
    val city = City()
    city.type = type
    city.geoNodeId = geoNodeId ?: 0
    city.airportName = name
    city.iataCode = iataCode
    city.countryCode = countryCode
    city.countryName = countryName
    city.cityName = cityName
    city.coordinates = coordinates
    city.geoNodeType = geoNodeType
    city.locationNames = locationNames
    // Related locations are converted recursively, and a null list stays null.
    city.relatedLocations = relatedLocations?.map { it.toCity() }
    city.distanceToCurrentLocation = distanceToCurrentLocation ?: 0.toFloat()
    return city
}
