/*
 * Holds one PricingBreakdownType in memory for the life of this instance: update replaces it, and
 * obtain returns the last value, or null before any update or after clear.
 */
package com.caltarix.data.storage;

import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownType;
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository;

public final class PricingBreakdownTypeRepositoryImpl implements PricingBreakdownTypeRepository {

  private PricingBreakdownType pricingBreakdownType;

  @Override
  public PricingBreakdownType obtain() {
    return pricingBreakdownType;
  }

  @Override
  public void update(PricingBreakdownType pricingBreakdownType) {
    this.pricingBreakdownType = pricingBreakdownType;
  }

  @Override
  public void clear() {
    this.pricingBreakdownType = null;
  }
}
