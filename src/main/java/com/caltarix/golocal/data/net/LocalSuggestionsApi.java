package com.caltarix.golocal.data.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.golocal.domain.Destination;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Local suggestions: destinations to visit around an airport.
 */
public interface LocalSuggestionsApi {

  @GET("msl/localSuggestions/{iata}")
  EitherCall<List<Destination>> search(@HeaderMap Map<String, String> headers,
      @Path("iata") String iata, @Query("unit") String unit);
}
