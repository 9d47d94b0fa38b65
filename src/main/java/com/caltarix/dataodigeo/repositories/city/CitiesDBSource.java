/*
 * Adapts a CitiesHandlerInterface store to the Source contract, exchanging cities wrapped in
 * Result objects and keyed by identifier.
 */
package com.caltarix.dataodigeo.repositories.city;

import com.caltarix.domain.data.db.helper.CitiesHandlerInterface;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.legacy.repositories.Source;

public class CitiesDBSource implements Source<String, Result<City>> {

	private final CitiesHandlerInterface cities;

	public CitiesDBSource(CitiesHandlerInterface cities) {
		this.cities = cities;
	}

	/**
	 * Only valid results are stored, so placeholder cities from failed lookups never reach the
	 * handler.
	 */
	@Override
	public void add(Result<City> value) {
		if (value.isValid()) {
			cities.storeCity(value.getPayload());
		}
	}

	@Override
	public void clear() {
	}

	/**
	 * A miss still returns a payload: a new City holding just the requested code, with the valid
	 * flag set to false.
	 */
	@Override
	public Result<City> request(String identifier) {
		City payload = cities.getCity(identifier);
		Result<City> cityResult = new Result<>();

		cityResult.setValid(payload != null);
		if (payload == null) {
			payload = new City();
			payload.setIataCode(identifier);
		}
		cityResult.setPayload(payload);

		return cityResult;
	}
}
