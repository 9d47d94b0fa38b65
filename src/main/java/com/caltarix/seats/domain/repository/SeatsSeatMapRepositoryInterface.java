/*
 * Generic contract returning one value of type T, which each implementation chooses.
 */
package com.caltarix.seats.domain.repository;

public interface SeatsSeatMapRepositoryInterface<T> {
  T obtain();
}
