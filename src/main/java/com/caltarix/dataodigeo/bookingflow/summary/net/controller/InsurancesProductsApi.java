/*
 * Retrofit interface that fetches the insurance products of a shopping cart, identified by its
 * booking id.
 */
package com.caltarix.dataodigeo.bookingflow.summary.net.controller;

import com.caltarix.dataodigeo.bookingflow.model.response.InsurancesProductsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InsurancesProductsApi {

  /**
   * The booking id fills the path, and insurancesAllowed goes into the query string; Retrofit
   * leaves out a query parameter whose value is null.
   */
  @GET("msl/shoppingCart/{bookingId}/products/insurancesProducts")
  Call<InsurancesProductsResponse> getProducts(@Path("bookingId") Long bookingId,
      @Query("insurancesAllowed") String insurancesAllowed,
      @HeaderMap Map<String, String> requestHeaders);
}
