/*
 * Contract for obtaining the itinerary used by the seats flow.
 */
package com.caltarix.seats.domain.repository;

import com.caltarix.domain.entities.shoppingcart.response.Itinerary;

public interface SeatsItineraryRepository {
  Itinerary obtain();
}
