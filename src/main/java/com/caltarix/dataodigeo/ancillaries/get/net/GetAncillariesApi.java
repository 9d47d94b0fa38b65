/*
 * Retrofit interface with two POST calls on one booking's path: one fetches the ancillary options
 * available for the booking, the other buys ancillaries for it. Each call takes a caller-supplied
 * header map, the booking id placed into the {bookingId} path segment, and a request body.
 */
package com.caltarix.dataodigeo.ancillaries.get.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseRequest;
import com.caltarix.dataodigeo.ancillaries.get.models.AddAncillariesResponse;
import com.caltarix.dataodigeo.ancillaries.get.models.AvailableAncillariesOptionsResponse;
import com.caltarix.dataodigeo.ancillaries.get.net.model.GetAncillariesRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GetAncillariesApi {

  /**
   * Returns the project's EitherCall wrapper rather than a plain Retrofit Call, so callers handle
   * its result differently from purchaseAncillaries.
   */
  @POST("msl/booking/{bookingId}/getAncillaries") EitherCall<AvailableAncillariesOptionsResponse> getAvailableAncillaries(
      @HeaderMap Map<String, String> metaDataHeaders, @Path("bookingId") String bookingId,
      @Body GetAncillariesRequest ancillariesRequest);

  /**
   * Returns a plain Retrofit Call, which the caller must execute or enqueue and whose response it
   * must inspect itself.
   */
  @POST("msl/booking/{bookingId}/ancillaries") Call<AddAncillariesResponse> purchaseAncillaries(
      @HeaderMap Map<String, String> metaDataHeaders, @Path("bookingId") String bookingId,
      @Body AncillaryPurchaseRequest purchaseRequest);
}
