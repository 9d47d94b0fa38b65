/*
 * Single-method contract returning a list of Seat objects through getSeatsSelected.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.domain.entities.ancillaries.seats.Seat;

import java.util.List;

public interface SeatsSelectedInteractor {
  List<Seat> getSeatsSelected();
}
