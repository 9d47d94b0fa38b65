/*
 * Plain enum listing the cabin classes a search can ask for; Search starts with TOURIST.
 */
package com.caltarix.domain.entities.search;

public enum CabinClass {
  BUSINESS, FIRST, PREMIUM_ECONOMY, ECONOMIC_DISCOUNTED, TOURIST, UNKNOWN
}
