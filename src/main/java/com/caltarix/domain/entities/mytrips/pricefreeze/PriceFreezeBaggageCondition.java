/*
 * Baggage terms of a price freeze: checked bag, cabin bag, or airline-dependent.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze;

public enum PriceFreezeBaggageCondition {
  CHECKIN_INCLUDED,
  CABIN_INCLUDED,
  BASED_ON_AIRLINE;
}
