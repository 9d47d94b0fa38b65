/*
 * Insurance policy kinds for a price freeze: guarantee, external insurance, other.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze;

public enum PriceFreezeInsurancePolicy {
  CALTARIX_GUARANTEE, EXTERNAL_INSURANCE, OTHER;
}
