/*
 * Mutable holder for one itinerary's price inputs: the fees (as a FeeInfo), a sort price, a markup
 * and the fare details. It does no arithmetic; callers fill it through setters and read it back
 * through getters. Two instances are equal when all four fields are equal, with null matching only
 * null.
 */
package com.caltarix.msl.model.flight.response;

import java.math.BigDecimal;

public class FareItineraryPriceCalculator {
    private FeeInfo feeInfo;
    private BigDecimal sortPrice;
    private BigDecimal markup;
    private FareDetails fareDetail;

    public FeeInfo getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(FeeInfo feeInfo) {
        this.feeInfo = feeInfo;
    }

    public BigDecimal getSortPrice() {
        return sortPrice;
    }

    public void setSortPrice(BigDecimal sortPrice) {
        this.sortPrice = sortPrice;
    }

    public BigDecimal getMarkup() {
        return markup;
    }

    public void setMarkup(BigDecimal markup) {
        this.markup = markup;
    }

    public FareDetails getFareDetail() {
        return fareDetail;
    }

    public void setFareDetail(FareDetails fareDetail) {
        this.fareDetail = fareDetail;
    }

    /**
     * Checks the fields one by one and returns at the first mismatch. BigDecimal.equals also
     * compares scale, so a sortPrice of 10.0 and one of 10.00 make two instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FareItineraryPriceCalculator that = (FareItineraryPriceCalculator) o;

        if (feeInfo != null ? !feeInfo.equals(that.feeInfo) : that.feeInfo != null) {
            return false;
        }
        if (sortPrice != null ? !sortPrice.equals(that.sortPrice) : that.sortPrice != null) {
            return false;
        }
        if (markup != null ? !markup.equals(that.markup) : that.markup != null) {
            return false;
        }
        return fareDetail != null ? fareDetail.equals(that.fareDetail) : that.fareDetail == null;

    }

    /**
     * Uses the same four fields as equals, with null counted as 0, so equal instances share a
     * hash.
     */
    @Override
    public int hashCode() {
        int result = feeInfo != null ? feeInfo.hashCode() : 0;
        result = 31 * result + (sortPrice != null ? sortPrice.hashCode() : 0);
        result = 31 * result + (markup != null ? markup.hashCode() : 0);
        result = 31 * result + (fareDetail != null ? fareDetail.hashCode() : 0);
        return result;
    }
}
