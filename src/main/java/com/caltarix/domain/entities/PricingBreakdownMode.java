/*
 * Lists three pricing breakdown modes: DEFAULT, PRIME_USER and PRIME_PRICE.
 */
package com.caltarix.domain.entities;

public enum PricingBreakdownMode {
  DEFAULT, PRIME_USER, PRIME_PRICE
}
