/*
 * In-memory city source keyed by IATA code. add stores valid cities, and request returns a Result
 * marked valid only when the code is found. clear empties the map, so requests miss until cities
 * are added again.
 */
package com.caltarix.dataodigeo.repositories.city;

import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.Clearable;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.Updateable;

import java.util.HashMap;
import java.util.Map;

public class CitiesMemorySource implements SimpleSource<String, Result<City>>, Updateable<Result<City>>, Clearable {

	private final Map<String, City> memory = new HashMap<>();

	/**
	 * Invalid results and cities with a null code are dropped, and adding the same code twice
	 * keeps the later city.
	 */
	@Override
	public void add(Result<City> value) {
		if (!value.isValid()) {
			return;
		}

		City city = value.getPayload();

		String code = city.getIataCode();
		if (code != null) {
			memory.put(code, city);
		}
	}

	@Override
	public void clear() {
		memory.clear();
	}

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

}
