/*
 * Trip shape of a search; Search defaults to ROUND and isMultidestination tests for
 * MULTIDESTINATION.
 */
package com.caltarix.domain.entities.search;

public enum TravelType {
  SIMPLE, ROUND, MULTIDESTINATION
}
