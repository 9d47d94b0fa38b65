/*
 * Plain two-value enum for the kind of subscription offer period; its constants carry no data.
 */
package com.caltarix.domain.entities.prime.subscription;

public enum SubscriptionOfferPeriod {
  FREE_TRIAL,
  PAID
}
