/*
 * Contract that stores a city under a flight direction and returns the cities kept for a given
 * direction.
 */
package com.caltarix;

import com.caltarix.data.entity.FlightsDirection;
import com.caltarix.domain.entities.geo.City;

import java.util.List;

public interface RecentSearchesRepository {
    boolean update(City city, FlightsDirection direction);

    List<City> getAll(FlightsDirection direction);
}
