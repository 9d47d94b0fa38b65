package com.caltarix.bookingflow.entity.dc.response;

import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse;
import com.caltarix.msl.model.flight.response.ExtensionResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The answer of a flight search as the results screens read it: the page of itineraries, its
 * currency, the kind of trip searched, the search extensions to send on with the cart, and the
 * server's messages or the error that ended the search.
 */
public class FlightSearchResponse implements Serializable {

  private SearchResultsPage itineraryResultsPage;
  private String currency;
  private TravelType travelType;
  private List<ExtensionResponse> extensions;
  private List<MessageResponse> messages;
  private MslError error;
  private FlowConfigurationResponse flowConfiguration;

  public SearchResultsPage getItineraryResultsPage() {
    return itineraryResultsPage;
  }

  public void setItineraryResultsPage(SearchResultsPage itineraryResultsPage) {
    this.itineraryResultsPage = itineraryResultsPage;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public TravelType getTravelType() {
    return travelType;
  }

  public void setTravelType(TravelType travelType) {
    this.travelType = travelType;
  }

  public List<ExtensionResponse> getExtensions() {
    return extensions;
  }

  public void setExtensions(List<ExtensionResponse> extensions) {
    this.extensions = extensions;
  }

  public List<MessageResponse> getMessages() {
    return messages;
  }

  public FlowConfigurationResponse getFlowConfiguration() {
    return flowConfiguration;
  }

  public MslError getError() {
    return error;
  }
}
