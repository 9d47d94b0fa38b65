/*
 * Holds one PricingBreakdownType that can be set with update, read with obtain, and reset.
 */
package com.caltarix.domain.repositories;

import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownType;

public interface PricingBreakdownTypeRepository {

  void update(PricingBreakdownType type);

  PricingBreakdownType obtain();

  void clear();
}
