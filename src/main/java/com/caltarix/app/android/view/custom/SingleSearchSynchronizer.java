/*
 * Forwards search-field changes to a single SearchWidgetView, mapping each Synchronizer call onto
 * the matching view setter. Clearing a leg sets its city to null at the given leg position; the
 * widget type is ignored, and reloading latest searches does nothing.
 */
package com.caltarix.app.android.view.custom;

import com.caltarix.app.android.view.custom.search.SearchWidgetView;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presentation.bookingflow.search.contract.Synchronizer;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType;

public class SingleSearchSynchronizer implements Synchronizer {

  /**
   * The single target widget, set once in the constructor and never replaced.
   */
  private SearchWidgetView view;

  public SingleSearchSynchronizer(SearchWidgetView searchCustomView) {
    view = searchCustomView;
  }

  @Override public void setOrigin(City originCity, int position) {
    view.setOrigin(originCity, position);
  }

  @Override public void setDestination(City destinationCity, int position) {
    view.setDestination(destinationCity, position);
  }

  @Override public void setDirectFlight(boolean isDirectFlight) {
    view.setIsDirectFlight(isDirectFlight);
  }

  /**
   * Clears the city by passing null for the given leg. The type argument goes unused because only
   * one widget is kept.
   */
  @Override public void cleanOriginCities(SearchWidgetType type, int legPosition) {
    view.setOrigin(null, legPosition);
  }

  @Override public void cleanDestinationCities(SearchWidgetType type, int legPosition) {
    view.setDestination(null, legPosition);
  }

  @Override public void setCabinClass(CabinClass cabinClass) {
    view.setCabinClass(cabinClass);
  }

  @Override public void setResident(boolean resident) {
    view.setIsResident(resident);
  }

  /**
   * Both overloads are no-ops, so the travel type has no effect in this synchronizer.
   */
  @Override public void reloadLatestSearches() {
    // Not needed.
  }

  @Override public void reloadLatestSearches(TravelType travelType) {
    // Not needed.
  }

  @Override public void setPassengers(Passengers passengers) {
    view.setPassengers(passengers);
  }
}
