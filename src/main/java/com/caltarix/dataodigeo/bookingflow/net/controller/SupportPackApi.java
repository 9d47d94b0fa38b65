/*
 * Declares Retrofit calls that set and delete a shopping cart's support-pack options at
 * msl/shoppingCart/{bookingId}/products/supportPack. Both take a SupportPackRequest body and
 * return the cart response in an EitherCall.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse;
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.SupportPackRequest;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SupportPackApi {

  /**
   * bookingId is a String here, placed into the path as given.
   */
  @PUT("msl/shoppingCart/{bookingId}/products/supportPack")
  EitherCall<CreateShoppingCartResponse> setSupportPackOptions(@HeaderMap Map<String, String> headers,
      @Path("bookingId") String bookingId,
      @Body SupportPackRequest supportPackRequest);

  @HTTP(
      method = "DELETE",
      path = "msl/shoppingCart/{bookingId}/products/supportPack",
      hasBody = true
  )
  EitherCall<CreateShoppingCartResponse> deleteSupportPackOptions(
      @HeaderMap Map<String, String> headers,
      @Path("bookingId") String bookingId,
      @Body SupportPackRequest supportPackRequest);
}
