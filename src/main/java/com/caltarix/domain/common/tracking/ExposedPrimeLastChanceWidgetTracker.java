/*
 * Reports a purchase that completed without errors, along with its pricing breakdown.
 */
package com.caltarix.domain.common.tracking;

import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;

public interface ExposedPrimeLastChanceWidgetTracker {
  void trackOnPurchaseWithoutErrors(PricingBreakdown pricingBreakdown);
}
