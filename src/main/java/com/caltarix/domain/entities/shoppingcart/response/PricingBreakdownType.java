/*
 * Four plain constants: three PRIME_USER variants and DEFAULT_USER, with no methods.
 */
package com.caltarix.domain.entities.shoppingcart.response;

public enum PricingBreakdownType {
  PRIME_USER_AUTOAPPLIED,
  PRIME_USER_NO_DISCOUNT,
  DEFAULT_USER,
  PRIME_USER_FAMILY_FRIENDS
}
