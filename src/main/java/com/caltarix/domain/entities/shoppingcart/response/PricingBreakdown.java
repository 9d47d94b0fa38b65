package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.util.List;

/**
 * The price of a shopping cart broken down per funnel step; a DEFAULT step stands for the steps
 * that have none of their own.
 */
public class PricingBreakdown implements Serializable {

  private List<PricingBreakdownStep> pricingBreakdownSteps;

  public List<PricingBreakdownStep> getPricingBreakdownSteps() {
    return pricingBreakdownSteps;
  }

  public void setPricingBreakdownSteps(List<PricingBreakdownStep> pricingBreakdownSteps) {
    this.pricingBreakdownSteps = pricingBreakdownSteps;
  }
}
