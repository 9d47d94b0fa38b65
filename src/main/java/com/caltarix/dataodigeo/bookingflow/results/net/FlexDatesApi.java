package com.caltarix.dataodigeo.bookingflow.results.net;

import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Flexible dates: the cheapest price of the trip for the dates around the ones searched.
 */
public interface FlexDatesApi {

  @POST("msl/search/flexibleDates")
  EitherCall<FlexibleDatesResponse> search(@HeaderMap Map<String, String> headers,
      @Body FlexibleDatesRequest flexibleDatesRequest);
}
