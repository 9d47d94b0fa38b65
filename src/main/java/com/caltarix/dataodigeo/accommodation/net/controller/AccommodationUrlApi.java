/*
 * A Retrofit interface with one GET call to msl/hotels/{bookingId}. The booking id fills the path,
 * tp and site go in as query parameters, and the caller's header map is sent with the request. The
 * result comes back as an EitherCall of AttachmentHotel.
 */
package com.caltarix.dataodigeo.accommodation.net.controller;

import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccommodationUrlApi {
    @GET("msl/hotels/{bookingId}")
    EitherCall<AttachmentHotel> getAccommodationUrl(@HeaderMap Map<String, String> headers,
        @Path("bookingId") String bookingId, @Query("tp") String travelLinkBrand, @Query("site") String site);
}
