/*
 * One stage of a price breakdown: a total price plus the ordered item lines behind it. Both are
 * stored as given, and equals and hashCode compare both, with list order significant.
 */
package com.caltarix.msl.model.pricebreakdown.response;

import java.math.BigDecimal;
import java.util.List;

public class PricingBreakdownStep {

    /**
     * Set directly by the constructor or setter, not computed from the items, so nothing keeps it
     * equal to their sum.
     */
    private BigDecimal totalPrice;
    private List<PricingBreakdownItem> pricingBreakdownItems;

    public PricingBreakdownStep() {
    }

    public PricingBreakdownStep(BigDecimal totalPrice, List<PricingBreakdownItem> pricingBreakdownItems) {
        this.totalPrice = totalPrice;
        this.pricingBreakdownItems = pricingBreakdownItems;
    }

    public List<PricingBreakdownItem> getPricingBreakdownItems() {
        return pricingBreakdownItems;
    }

    public void setPricingBreakdownItems(List<PricingBreakdownItem> pricingBreakdownItems) {
        this.pricingBreakdownItems = pricingBreakdownItems;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PricingBreakdownStep that = (PricingBreakdownStep) o;

        // Scale-sensitive BigDecimal comparison: totals of 5.0 and 5.00 make steps unequal. After
        // that, the item lists must match element by element, in order.
        if (!(this.totalPrice != null ? this.totalPrice.equals(that.totalPrice) : that.totalPrice == null)) {
            return false;
        }
        return this.pricingBreakdownItems != null ? this.pricingBreakdownItems.equals(that.pricingBreakdownItems) : that.pricingBreakdownItems == null;
    }

    @Override
    public int hashCode() {
        int result = totalPrice != null ? totalPrice.hashCode() : 0;
        result = 31 * result + (pricingBreakdownItems != null ? pricingBreakdownItems.hashCode() : 0);
        return result;
    }

}
