package com.caltarix.domain.bookingflow.entity.shoppingcart.response;

import com.caltarix.domain.entities.shoppingcart.request.ExtensionRequest;
import com.caltarix.domain.entities.shoppingcart.request.ItinerarySelectionRequest;

import java.io.Serializable;
import java.util.List;

/**
 * What creating a shopping cart sends: the search and the itinerary chosen from it, the search's
 * warnings and extensions, and whether the resident discount is asked for. It travels between the
 * funnel screens as a Serializable extra.
 */
public class CreateShoppingCartRequestModel implements Serializable {

  private long searchId;
  private ItinerarySelectionRequest itinerarySelectionRequest;
  private List<String> warnings;
  private List<ExtensionRequest> extensions;
  private boolean resident;

  public long getSearchId() {
    return searchId;
  }

  public void setSearchId(long searchId) {
    this.searchId = searchId;
  }

  public ItinerarySelectionRequest getItinerarySelectionRequest() {
    return itinerarySelectionRequest;
  }

  public void setItinerarySelectionRequest(ItinerarySelectionRequest itinerarySelectionRequest) {
    this.itinerarySelectionRequest = itinerarySelectionRequest;
  }

  public List<String> getWarnings() {
    return warnings;
  }

  public void setWarnings(List<String> warnings) {
    this.warnings = warnings;
  }

  public List<ExtensionRequest> getExtensions() {
    return extensions;
  }

  public void setExtensions(List<ExtensionRequest> extensions) {
    this.extensions = extensions;
  }

  public boolean isResident() {
    return resident;
  }

  public void setResident(boolean resident) {
    this.resident = resident;
  }
}
