/*
 * Declares reading the list of selected Seat entities and clearing that selection.
 */
package com.caltarix.ancillaries.domain.repository.seats;

import com.caltarix.domain.entities.ancillaries.seats.Seat;

import java.util.List;

public interface AncillariesSeatsSelectedRepository {
  List<Seat> getSeatsSelected();

  void clearSeatSelection();
}
