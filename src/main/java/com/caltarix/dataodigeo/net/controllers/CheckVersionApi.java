/*
 * Declares a Retrofit GET to msl/checkVersion that sends every entry of the header map as a
 * request header.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.data.entity.CheckVersionResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface CheckVersionApi {
  @GET("msl/checkVersion") Call<CheckVersionResponse> getCheckVersion(@HeaderMap Map<String, String> headerMap);
}
