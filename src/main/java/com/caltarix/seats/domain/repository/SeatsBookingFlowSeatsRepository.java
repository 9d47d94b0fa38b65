/*
 * Contract for reading the current list of selected seats and replacing it with a new list.
 */
package com.caltarix.seats.domain.repository;

import com.caltarix.domain.entities.ancillaries.seats.Seat;

import java.util.List;

public interface SeatsBookingFlowSeatsRepository {
  List<Seat> getSeatsSelected();
  void updateLocalSeatsSelection(List<Seat> seatsSelected);
}
