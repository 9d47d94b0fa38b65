/*
 * Top-level price breakdown: an ordered list of PricingBreakdownStep, each holding its own total
 * and PricingBreakdownItem lines, so equality and hashing recurse through steps, items and their
 * nested details.
 */
package com.caltarix.msl.model.pricebreakdown.response;

import java.util.List;

public class PricingBreakdown {

    private List<PricingBreakdownStep> pricingBreakdownSteps;

    public PricingBreakdown() {
    }

    public List<PricingBreakdownStep> getPricingBreakdownSteps() {
        return pricingBreakdownSteps;
    }

    public void setPricingBreakdownSteps(List<PricingBreakdownStep> pricingBreakdownSteps) {
        this.pricingBreakdownSteps = pricingBreakdownSteps;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PricingBreakdown that = (PricingBreakdown) o;

        // Null and an empty list are unequal here. hashCode gives 0 for null but 1 for an empty
        // list, as List.hashCode does.
        return this.pricingBreakdownSteps != null ? this.pricingBreakdownSteps.equals(that.pricingBreakdownSteps) : that.pricingBreakdownSteps == null;
    }

    @Override
    public int hashCode() {
        return pricingBreakdownSteps != null ? pricingBreakdownSteps.hashCode() : 0;
    }

}
