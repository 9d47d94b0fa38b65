package com.caltarix.msl.model.flight.response;

import com.caltarix.bookingflow.entity.shoppingcart.response.PricingMode;
import com.caltarix.domain.entities.Step;

/**
 * How the total price is shown at one funnel step; DEFAULT stands for the steps without an entry.
 */
public class StepsConfiguration {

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
