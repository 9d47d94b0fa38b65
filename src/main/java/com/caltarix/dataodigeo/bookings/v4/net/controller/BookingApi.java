/*
 * Retrofit interface for fetching bookings, with every result wrapped in an EitherCall instead of
 * a plain Call. Two endpoints return a list of bookings. The other two return one booking found by
 * path id and email. Each pair has one msl path and one bookings v1 path.
 */
package com.caltarix.dataodigeo.bookings.v4.net.controller;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.domain.booking.entities.BookingDetail;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BookingApi {

  /**
   * The refresh flag is sent as a query parameter with the value true or false.
   */
  @GET("msl/booking")
  EitherCall<List<BookingDetail>> getBookingsByEmail(@HeaderMap Map<String, String> headers,
      @Query("refresh") boolean refresh);

  /**
   * Same parameters as getBookingsByEmail, but sent to the bookings v1 path.
   */
  @GET("bookings/v1/booking")
  EitherCall<List<BookingDetail>> getBookingAndAccommodation(
      @HeaderMap Map<String, String> headers, @Query("refresh") boolean refresh);

  @GET("msl/booking/{id}")
  EitherCall<BookingDetail> getBookingByEmailAndId(@HeaderMap Map<String, String> headers,
      @Path("id") String id, @Query("email") String email);

  /**
   * Same id and email parameters as getBookingByEmailAndId, sent to the bookings v1 path.
   */
  @GET("bookings/v1/booking/{id}")
  EitherCall<BookingDetail> getBookingByEmailAndIdWithAccommodation(
      @HeaderMap Map<String, String> headers, @Path("id") String id,
      @Query("email") String email);
}
