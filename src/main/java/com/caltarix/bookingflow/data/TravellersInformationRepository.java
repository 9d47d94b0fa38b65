package com.caltarix.bookingflow.data;

import com.caltarix.bookingflow.passenger.entity.ContactState;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;

import java.util.List;

/**
 * Stores and returns a list of TravellerRequiredFields, supplies a list of ContactState entries
 * and clears the stored data.
 */
public interface TravellersInformationRepository {

  void update(List<TravellerRequiredFields> travellerRequiredFields);

  List<TravellerRequiredFields> obtain();

  List<ContactState> getStateList();

  void clear();
}
