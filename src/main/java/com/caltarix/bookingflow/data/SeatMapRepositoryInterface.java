package com.caltarix.bookingflow.data;

/**
 * Generic read contract returning a T, extended by the boarding preferences and itinerary
 * repositories.
 */
public interface SeatMapRepositoryInterface<T> {

  T obtain();

}
