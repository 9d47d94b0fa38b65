/*
 * Declares the operations for pushing search-form changes: origin and destination per segment
 * position, clearing cities for a widget type and segment, passenger, resident, cabin class and
 * direct-flight choices, and reloading latest searches with or without a travel type.
 */
package com.caltarix.presentation.bookingflow.search.contract;

import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType;

public interface Synchronizer {

    void setOrigin(City city, int segmentPosition);

    void setDestination(City city, int segmentPosition);

    void cleanOriginCities(SearchWidgetType searchWidgetType, int segmentPosition);

    void cleanDestinationCities(SearchWidgetType searchWidgetType, int segmentPosition);

    void setPassengers(Passengers passengers);

    void setResident(boolean isResident);

    void setCabinClass(CabinClass cabinClass);

    void setDirectFlight(boolean isDirectFlight);

    void reloadLatestSearches();

    void reloadLatestSearches(TravelType travelType);
}
