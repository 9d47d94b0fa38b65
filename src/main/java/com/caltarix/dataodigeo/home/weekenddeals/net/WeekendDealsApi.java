/*
 * Retrofit interface with one endpoint that POSTs a FlightSuggestionsRequest body with
 * caller-supplied headers to msl/flightSuggestions and gets back a list of responses wrapped in an
 * EitherCall.
 */
package com.caltarix.dataodigeo.home.weekenddeals.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest;
import com.caltarix.msl.model.flightsuggestions.response.FlightSuggestionsResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface WeekendDealsApi {

  @POST("msl/flightSuggestions")
  EitherCall<List<FlightSuggestionsResponse>> search(@HeaderMap Map<String, String> headers, @Body FlightSuggestionsRequest body);
}
