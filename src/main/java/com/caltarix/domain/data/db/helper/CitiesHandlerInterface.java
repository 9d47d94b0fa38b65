/*
 * Declares a lookup of a City by its city code and a store operation for City entities.
 */
package com.caltarix.domain.data.db.helper;

import com.caltarix.domain.entities.geo.City;

public interface CitiesHandlerInterface {
	City getCity(String cityCode);

	void storeCity(City city);
}
