/*
 * Retrofit interface for one GET to msl/nearestLocations. The string constants give the query
 * parameter names used in the annotations, and PRODUCT_TYPE_FLIGHT is a value a caller can pass as
 * productType.
 */
package com.caltarix.dataodigeo.location.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.location.model.GeolocationDestination;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface LocationApi {

	String API_URL_LONGITUDE = "longitude";
	String API_URL_LATITUDE = "latitude";
	String API_URL_RADIUS_IN_KM = "radiusInKm";
	String API_URL_LOCALE = "locale";
	String API_URL_PRODUCT_TYPE = "productType";
	String API_URL_NEAREST_LOCATION = "nearestLocations";
	String PRODUCT_TYPE_FLIGHT = "FLIGHT";

	/**
	 * The path is built by concatenation of compile-time constants, as annotation values require,
	 * giving msl/nearestLocations. Longitude comes before latitude in the parameters, and because
	 * these numbers are primitives, the longitude, latitude and radius query values are always
	 * sent.
	 */
	@GET("msl/" + API_URL_NEAREST_LOCATION)
  EitherCall<GeolocationDestination> nearestCities(@HeaderMap Map<String, String> headers,
      @Query(value = API_URL_LONGITUDE) double longitude,
      @Query(value = API_URL_LATITUDE) double latitude,
      @Query(value = API_URL_RADIUS_IN_KM) int radiusInKm,
      @Query(value = API_URL_LOCALE) String locale,
      @Query(value = API_URL_PRODUCT_TYPE) String productType);

}
