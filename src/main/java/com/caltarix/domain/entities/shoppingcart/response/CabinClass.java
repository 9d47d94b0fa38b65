/*
 * Five cabin classes held as plain constants, with no string conversion helpers.
 */
package com.caltarix.domain.entities.shoppingcart.response;

public enum CabinClass {
  BUSINESS, FIRST, TOURIST, PREMIUM_ECONOMY, ECONOMIC_DISCOUNTED
}
