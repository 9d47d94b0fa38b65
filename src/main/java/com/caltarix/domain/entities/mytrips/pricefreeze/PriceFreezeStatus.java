/*
 * Lifecycle states of a price freeze: available, redeemed, refundable, refunded or expired.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze;

public enum PriceFreezeStatus {

  AVAILABLE,
  REDEEMED,
  REFUNDABLE,
  REFUNDED,
  EXPIRED;
}
