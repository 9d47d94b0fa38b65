/*
 * Groups the two fee breakdowns, one for search and one for payment, each a FeeDetails or null.
 */
package com.caltarix.msl.model.flight.response;

public class FeeInfo {
    private FeeDetails searchFee;
    private FeeDetails paymentFee;

    public FeeDetails getSearchFee() {
        return searchFee;
    }

    public void setSearchFee(FeeDetails searchFee) {
        this.searchFee = searchFee;
    }

    public FeeDetails getPaymentFee() {
        return paymentFee;
    }

    public void setPaymentFee(FeeDetails paymentFee) {
        this.paymentFee = paymentFee;
    }

    /**
     * Delegates to FeeDetails.equals for each fee, so two FeeInfo objects match only when tax and
     * discount agree, scale included, on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FeeInfo feeInfo = (FeeInfo) o;

        if (searchFee != null ? !searchFee.equals(feeInfo.searchFee) : feeInfo.searchFee != null) {
            return false;
        }
        return paymentFee != null ? paymentFee.equals(feeInfo.paymentFee) : feeInfo.paymentFee == null;

    }

    /**
     * Folds the two FeeDetails hashes with the factor 31, so swapping searchFee and paymentFee
     * usually changes the hash.
     */
    @Override
    public int hashCode() {
        int result = searchFee != null ? searchFee.hashCode() : 0;
        result = 31 * result + (paymentFee != null ? paymentFee.hashCode() : 0);
        return result;
    }
}
