/*
 * Wraps a nearest-cities response and maps it to domain cities. A null list stays null instead of
 * becoming empty.
 */
package com.caltarix.dataodigeo.location.model

import com.caltarix.dataodigeo.location.CityGeolocation
import com.caltarix.dataodigeo.location.toCity
import com.caltarix.domain.entities.geo.City

data class GeolocationDestination(
    val cities: List<CityGeolocation>?

) {
    fun obtainCities(): List<City>? = cities?.map { it.toCity() }
}
