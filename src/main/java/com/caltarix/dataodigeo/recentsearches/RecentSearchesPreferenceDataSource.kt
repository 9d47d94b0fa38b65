package com.caltarix.dataodigeo.recentsearches

import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.geo.City
import com.google.gson.Gson

/**
 * Upper bound on how many cities the recent searches keep.
 */
private const val SAVED_CITIES_MAX = 11

/**
 * The cities recently searched from and to, kept in the preferences as JSON, one list per
 * direction, newest first.
 */
class RecentSearchesPreferenceDataSource(private val preferencesController: PreferencesControllerInterface) {

    private val gson = Gson()

    fun getAll(direction: FlightsDirection): List<City> {
        val json = preferencesController.getStringValue(key(direction))
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        return gson.fromJson(json, Array<City>::class.java).toList()
    }

    /**
     * The city goes first; an earlier entry with the same IATA code is dropped and the oldest
     * cities beyond SAVED_CITIES_MAX are forgotten.
     */
    fun save(city: City, direction: FlightsDirection): Boolean {
        val cities = listOf(city) + getAll(direction).filter { it.iataCode != city.iataCode }
        preferencesController.saveStringValue(key(direction), gson.toJson(cities.take(SAVED_CITIES_MAX)))
        return true
    }

    private fun key(direction: FlightsDirection) = "RECENT_SEARCHES_" + direction.name
}
