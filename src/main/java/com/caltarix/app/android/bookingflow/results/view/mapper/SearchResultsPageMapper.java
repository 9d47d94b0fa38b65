/*
 * Converts a search-status response into a flight search response by serializing it to JSON and
 * parsing that JSON back into the target class. Fields carry over wherever their JSON names match,
 * and anything the target lacks is dropped.
 */
package com.caltarix.app.android.bookingflow.results.view.mapper;

import com.google.gson.Gson;
import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse;
import com.caltarix.bookingflow.entity.dc.response.SearchResultsPage;
import com.caltarix.data.net.mapper.MslGsonParserProvider;
import com.caltarix.msl.model.flight.response.SearchStatusResponse;

public class SearchResultsPageMapper {

  private Gson gson;

  public SearchResultsPageMapper() {
    // The same custom parser handles both directions, so the serialized names and adapters match
    // on the way back in.
    gson = MslGsonParserProvider.createCustomGsonParser();
  }

  public FlightSearchResponse parse(SearchStatusResponse searchStatusResponse) {
    String responseString = getJsonFromDomain(searchStatusResponse);
    return getFlightSearchResponseDTO(responseString);
  }

  private String getJsonFromDomain(SearchStatusResponse searchStatusResponse) {
    return gson.toJson(searchStatusResponse);
  }

  private FlightSearchResponse getFlightSearchResponseDTO(String responseString) {
    return gson.fromJson(responseString, FlightSearchResponse.class);
  }

  private FlightSearchResponse getFlightSearchResponse(SearchResultsPage searchResultsPage) {
    FlightSearchResponse flightSearchResponse = new FlightSearchResponse();
    flightSearchResponse.setItineraryResultsPage(searchResultsPage);
    return flightSearchResponse;
  }
}
