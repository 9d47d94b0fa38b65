/*
 * Plain two-value enum for the time unit of a subscription offer; its constants carry no data.
 */
package com.caltarix.domain.entities.prime.subscription;

public enum SubscriptionOfferTimeUnit {
  DAYS,
  MONTHS
}
