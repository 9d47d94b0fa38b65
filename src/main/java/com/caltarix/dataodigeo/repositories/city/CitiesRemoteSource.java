package com.caltarix.dataodigeo.repositories.city;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.SimpleSource;

import kotlin.jvm.functions.Function1;

/**
 * City source that asks the server for the city of an IATA code. A failed request gives an
 * invalid result whose city holds only the code, as the local sources do for a miss.
 */
public class CitiesRemoteSource implements SimpleSource<String, Result<City>> {

	private final Function1<String, Either<MslError, City>> locationFromIataNetController;

	public CitiesRemoteSource(Function1<String, Either<MslError, City>> locationFromIataNetController) {
		this.locationFromIataNetController = locationFromIataNetController;
	}

	@Override
	public Result<City> request(String identifier) {
		Result<City> cityResult = new Result<>();
		Either<MslError, City> response = locationFromIataNetController.invoke(identifier);

		if (response instanceof Either.Right) {
			cityResult.setValid(true);
			cityResult.setPayload(((Either.Right<City>) response).getValue());
		} else {
			City city = new City();
			city.setIataCode(identifier);
			cityResult.setPayload(city);
		}

		return cityResult;
	}
}
