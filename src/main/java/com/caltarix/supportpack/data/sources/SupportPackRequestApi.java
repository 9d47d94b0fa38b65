/*
 * Retrofit endpoint fetching support pack options for a booking as an EitherCall.
 */
package com.caltarix.supportpack.data.sources;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.supportpack.domain.entities.response.SupportPackOptionsResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface SupportPackRequestApi {

  /**
   * bookingId fills the path segment; each headers entry becomes a request header.
   */
  @GET("msl/shoppingCart/{bookingId}/products/supportPack")
  EitherCall<SupportPackOptionsResponse> getSupportPackOptions(
          @HeaderMap Map<String, String> headers, @Path("bookingId") String bookingId);
}
