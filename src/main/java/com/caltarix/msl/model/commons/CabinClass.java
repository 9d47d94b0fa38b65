/*
 * Lists the five cabin classes a flight model value can hold.
 */
package com.caltarix.msl.model.commons;

public enum CabinClass {
  BUSINESS, FIRST, TOURIST, PREMIUM_ECONOMY, ECONOMIC_DISCOUNTED
}
