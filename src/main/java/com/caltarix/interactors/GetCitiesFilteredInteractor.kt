/*
 * Filters a list of cities against a free-text query, keeping a city when any of four
 * case-insensitive checks passes: a substring of its match name, a substring of its city name, a
 * prefix of its IATA code for IATA-typed entries, or a substring of any of its location names. The
 * class is itself the filter function, so callers invoke it directly with the list and the query.
 */
package com.caltarix.interactors

import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationDescriptionType
import java.util.Locale

class GetCitiesFilteredInteractor : (List<City>, String) -> List<City> {

    val containsByMatchName: (String, String) -> (Boolean) = { matchName, query ->
        matchName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
    }
    val containsByCityName: (String, String) -> (Boolean) = { cityName, query ->
        cityName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
    }
    /**
     * Unlike the other checks, this one is a prefix test and only counts for cities of type
     * IATA_CODE; for example, query "ma" matches code "MAD", but query "ad" does not.
     */
    val containsByIataCode: (City, String) -> (Boolean) = { city, query ->
        city.iataCode.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault())) && city.type === LocationDescriptionType.IATA_CODE
    }
    /**
     * A null or empty list of location names gives false at once, so the loop in
     * checkIfCityContainsQuery only runs on a non-empty list.
     */
    val containsInLocationNames: (City, String) -> (Boolean) = { city, query ->
        if (city.locationNames.isNullOrEmpty()) {
            false
        } else {
            checkIfCityContainsQuery(city, query)
        }
    }

    override fun invoke(sourceList: List<City>, query: String): List<City> {
        // The checks are joined with ||, so evaluation stops at the first match; an empty query
        // keeps every city, because any string contains the empty string.
        return sourceList.filter { city ->
            containsByMatchName(city.matchName, query) || containsByCityName(city.cityName, query) || containsByIataCode(city, query) || containsInLocationNames(
                city,
                query
            )
        }
    }

    /**
     * Returns on the first location name that contains the query, lowercasing both sides with the
     * default locale as the other checks do.
     */
    private fun checkIfCityContainsQuery(city: City, query: String): Boolean {
        city.locationNames.forEach {
            if (it.lowercase(Locale.getDefault())
                .contains(query.lowercase(Locale.getDefault()))
            ) {
                return true
            }
        }
        return false
    }
}
