/*
 * Pair of amounts, tax and discount, used for each fee in FeeInfo. Either amount may be null.
 */
package com.caltarix.msl.model.flight.response;

import java.math.BigDecimal;

public class FeeDetails {

    private BigDecimal tax;
    private BigDecimal discount;

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * Null matches only null. BigDecimal equality includes scale, so a tax of 5 differs from a tax
     * of 5.00.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FeeDetails feeDetails = (FeeDetails) o;

        if (tax != null ? !tax.equals(feeDetails.tax) : feeDetails.tax != null) {
            return false;
        }
        return discount != null ? discount.equals(feeDetails.discount) : feeDetails.discount == null;

    }

    /**
     * With both fields null the hash is 0; a non-null tax is multiplied by 31 before discount is
     * added.
     */
    @Override
    public int hashCode() {
        int result = tax != null ? tax.hashCode() : 0;
        result = 31 * result + (discount != null ? discount.hashCode() : 0);
        return result;
    }
}
