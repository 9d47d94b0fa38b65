/*
 * Describes one price line: its type, its amount, an optional disclaimer fee and optional nested
 * detail lines, which form a tree of further items. Each constructor fills a subset of the fields
 * and leaves the rest null. equals and hashCode use all four fields and recurse into the detail
 * list.
 */
package com.caltarix.msl.model.pricebreakdown.response;

import java.math.BigDecimal;
import java.util.List;

public class PricingBreakdownItem {

    private PricingBreakdownItemType priceItemType;
    private BigDecimal priceItemAmount;
    private BigDecimal disclaimerFee;
    /**
     * Child lines of the same class. equals and hashCode walk this list recursively, so the tree
     * must not contain the item itself, or those calls recurse until the stack overflows.
     */
    private List<PricingBreakdownItem> detailItems;

    public PricingBreakdownItem() {
    }

    public PricingBreakdownItem(PricingBreakdownItemType type, BigDecimal amount) {
        this.priceItemType = type;
        this.priceItemAmount = amount;
    }

    /**
     * The third parameter is a List, while the next constructor takes a BigDecimal. A bare null
     * third argument is therefore ambiguous and fails to compile, so cast it to pick one.
     */
    public PricingBreakdownItem(PricingBreakdownItemType type, BigDecimal amount, List<PricingBreakdownItem> detailItems) {
        this.priceItemType = type;
        this.priceItemAmount = amount;
        this.detailItems = detailItems;
    }

    public PricingBreakdownItem(PricingBreakdownItemType type, BigDecimal amount, BigDecimal disclaimerFee ) {
        this.priceItemType = type;
        this.priceItemAmount = amount;
        this.disclaimerFee = disclaimerFee;
    }




    public BigDecimal getPriceItemAmount() {
        return priceItemAmount;
    }

    public void setPriceItemAmount(BigDecimal priceItemAmount) {
        this.priceItemAmount = priceItemAmount;
    }

    public PricingBreakdownItemType getPriceItemType() {
        return priceItemType;
    }

    public void setPriceItemType(PricingBreakdownItemType priceItemType) {
        this.priceItemType = priceItemType;
    }

    public List<PricingBreakdownItem> getDetailItems() {
        return detailItems;
    }

    public void setDetailItems(List<PricingBreakdownItem> detailItems) {
        this.detailItems = detailItems;
    }

    public BigDecimal getDisclaimerFee() {
        return disclaimerFee;
    }

    public void setDisclaimerFee(BigDecimal disclaimerFee) {
        this.disclaimerFee = disclaimerFee;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PricingBreakdownItem that = (PricingBreakdownItem) o;

        // Types are enum constants, so reference comparison is exact and also handles null on
        // either side.
        if (this.priceItemType != that.priceItemType) {
            return false;
        }
        // BigDecimal.equals counts scale: amounts of 10.0 and 10.00 make two items unequal even
        // though the values match.
        if (!(this.priceItemAmount != null ? this.priceItemAmount.equals(that.priceItemAmount) : that.priceItemAmount == null)) {
            return false;
        }
        if (!(this.detailItems != null ? this.detailItems.equals(that.detailItems) : that.detailItems == null)) {
            return false;
        }
        return this.disclaimerFee != null ? this.disclaimerFee.equals(that.disclaimerFee) : that.disclaimerFee == null;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, combined with multiplier 31. With only the type
        // set, the result is 29791 times the type's hash, since 31 cubed is 29791.
        int result = priceItemType != null ? priceItemType.hashCode() : 0;
        result = 31 * result + (priceItemAmount != null ? priceItemAmount.hashCode() : 0);
        result = 31 * result + (detailItems != null ? detailItems.hashCode() : 0);
        result = 31 * result + (disclaimerFee != null ? disclaimerFee.hashCode() : 0);
        return result;
    }
}
