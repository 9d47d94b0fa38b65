/*
 * Retrofit interface with one GET call that fetches the boarding products for a booking's
 * itinerary. The booking id here is a boxed Long, and Retrofit refuses a null path value when it
 * builds the request.
 */
package com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.response;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.ancillaries.handluggage.BoardingProductsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface BoardingProductsApi {

  @GET("msl/shoppingCart/{bookingId}/products/boardingProducts/itinerary/")
  EitherCall<BoardingProductsResponse> getProducts(@Path("bookingId") Long bookingId,
      @HeaderMap Map<String, String> headers);
}
