package com.caltarix.bookingflow.entity.shoppingcart.response;

import com.caltarix.domain.entities.Step;
import java.io.Serializable;

/**
 * How the total price is shown at one step of the funnel.
 */
public class StepsConfiguration implements Serializable {

  private Step step;
  private PricingMode totalPriceMode;

  public Step getStep() {
    return step;
  }

  public void setStep(Step step) {
    this.step = step;
  }

  public PricingMode getTotalPriceMode() {
    return totalPriceMode;
  }

  public void setTotalPriceMode(PricingMode totalPriceMode) {
    this.totalPriceMode = totalPriceMode;
  }
}
