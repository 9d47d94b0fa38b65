package com.caltarix.dataodigeo.bookingflow.results.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.msl.model.flight.request.SearchRequest;
import com.caltarix.msl.model.flight.response.SearchStatusResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Flight search: the itineraries that match the search request.
 */
public interface SearchApi {

  @POST("msl/search")
  EitherCall<SearchStatusResponse> search(@HeaderMap Map<String, String> headers,
      @Body SearchRequest searchRequest);
}
