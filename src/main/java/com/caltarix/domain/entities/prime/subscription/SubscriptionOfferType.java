/*
 * Plain two-value enum for the subscription offer type; its constants carry no data.
 */
package com.caltarix.domain.entities.prime.subscription;

public enum SubscriptionOfferType {
  BASIC,
  PLUS
}
