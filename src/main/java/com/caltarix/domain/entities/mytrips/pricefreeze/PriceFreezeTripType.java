/*
 * Price freeze trip shapes: one way, round trip, multiple destinations.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze;

public enum PriceFreezeTripType {
  ONE_WAY, ROUND_TRIP, MULTIPLE_DESTINATIONS
}
