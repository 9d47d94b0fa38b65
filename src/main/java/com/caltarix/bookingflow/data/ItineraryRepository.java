package com.caltarix.bookingflow.data;

import com.caltarix.domain.entities.shoppingcart.response.Itinerary;

/**
 * Stores, reads and clears an Itinerary, with obtain() shared through SeatMapRepositoryInterface
 * and clearMemoryCache kept separate from clear.
 */
public interface ItineraryRepository extends SeatMapRepositoryInterface<Itinerary> {

  void update(Itinerary itinerary);

  Itinerary obtain();

  void clear();

  void clearMemoryCache();

}
