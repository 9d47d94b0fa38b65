/*
 * Declares a Retrofit GET to msl/locations that sends the given headers plus search key, product
 * type, direction and distance unit as query parameters, returning LocationsResponse in
 * EitherCall.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.domain.entities.geo.LocationsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface AutoCompleteApi {
  @GET("msl/locations") EitherCall<LocationsResponse> getDestination(@HeaderMap Map<String, String> header,
      @Query("searchKey") String searchKey, @Query("productType") String productType,
      @Query("departureOrArrival") String departureOrArrival, @Query("distanceUnit") String distanceUnit);
}
