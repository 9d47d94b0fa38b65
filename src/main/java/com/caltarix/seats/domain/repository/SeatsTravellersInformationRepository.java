/*
 * Contract that returns the list of TravellerRequiredFields values on each obtain call.
 */
package com.caltarix.seats.domain.repository;

import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;

import java.util.List;

public interface SeatsTravellersInformationRepository {
  List<TravellerRequiredFields> obtain();
}
