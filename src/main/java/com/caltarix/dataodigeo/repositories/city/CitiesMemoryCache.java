/*
 * Keeps cities in a HashMap keyed by IATA code; update fills the map and request reads from it.
 */
package com.caltarix.dataodigeo.repositories.city;

import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.legacy.repositories.Cache;

import java.util.HashMap;
import java.util.Map;

public class CitiesMemoryCache implements Cache<String, Result<City>> {

	private final Map<String, City> memory = new HashMap<>();

	@Override
	public void clear() {

	}

	/**
	 * A lookup for an absent code returns an invalid Result whose payload is a new City carrying
	 * only that code.
	 */
	@Override
	public Result<City> request(String identifier) {
		Result<City> cityResult = new Result<>();
		City city = memory.get(identifier);

		cityResult.setValid(city != null);
		if (city == null) {
			city = new City();
			city.setIataCode(identifier);
		}
		cityResult.setPayload(city);

		return cityResult;
	}

	/**
	 * Invalid results and cities without a code are ignored. A city whose code is already stored
	 * replaces the earlier entry.
	 */
	@Override
	public synchronized void update(Result<City> object) {
		if (!object.isValid()) {
			return;
		}

		City city = object.getPayload();

		String code = city.getIataCode();
		if (code != null) {
			memory.put(code, city);
		}
	}

}
