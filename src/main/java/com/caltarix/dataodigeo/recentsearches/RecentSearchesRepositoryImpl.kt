package com.caltarix.dataodigeo.recentsearches

import com.caltarix.RecentSearchesRepository
import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.entities.geo.City

class RecentSearchesRepositoryImpl(
    private val preferenceDataSource: RecentSearchesPreferenceDataSource
) : RecentSearchesRepository {

    override fun update(city: City, direction: FlightsDirection): Boolean = preferenceDataSource.save(city, direction)

    override fun getAll(direction: FlightsDirection): List<City> = preferenceDataSource.getAll(direction)
}
