/*
 * Trip shapes for my trips: one way, return, or multidestination.
 */
package com.caltarix.domain.entities.mytrips;

public enum TripType {
  ONEWAY, RETURN, MULTIDESTINATION
}
