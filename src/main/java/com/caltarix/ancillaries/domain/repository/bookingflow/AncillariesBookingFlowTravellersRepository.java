/*
 * Declares one method, obtain, which returns the list of Traveller entities for the booking flow.
 */
package com.caltarix.ancillaries.domain.repository.bookingflow;

import com.caltarix.domain.entities.bookingflow.Traveller;

import java.util.List;

public interface AncillariesBookingFlowTravellersRepository {
  List<Traveller> obtain();
}
