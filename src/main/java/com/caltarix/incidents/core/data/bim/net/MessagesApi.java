/*
 * Retrofit definition of a GET on msl/booking/{bookingId}/messages: the map's entries become
 * request headers, bookingId fills the path segment, and email is sent as a query parameter, which
 * Retrofit omits when null.
 */
package com.caltarix.incidents.core.data.bim.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.incidents.core.data.bim.BookingMessagesContainer;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessagesApi {
  @GET("msl/booking/{bookingId}/messages")
  EitherCall<BookingMessagesContainer> obtainBookingImportantMessages(@HeaderMap Map<String, String> headers, @Path("bookingId") String bookingId, @Query("email") String email);
}
