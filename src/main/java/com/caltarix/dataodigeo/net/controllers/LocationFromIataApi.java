/*
 * Retrofit GET to msl/locations/{iata} that fills the path segment from the iata argument and adds
 * product type and direction as query parameters, returning a City in EitherCall.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.domain.entities.geo.City;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LocationFromIataApi {
  @GET("msl/locations/{iata}") EitherCall<City> getCityFromIata(@HeaderMap Map<String, String> header,
      @Path("iata") String iata, @Query("productType") String productType,
      @Query("departureOrArrival") String departureOrArrival);
}
