/*
 * Retrofit GET to msl/countries with the given headers, whose response body is typed as a String.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface CountryApi {
  @GET("msl/countries") EitherCall<String> getCountries(@HeaderMap Map<String, String> headerMap);
}
