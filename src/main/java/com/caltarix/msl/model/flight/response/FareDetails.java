/*
 * Groups a PassengerTypeFare for each of adults, children and infants with BigDecimal fare and tax
 * amounts in a mutable bean whose equals and hashCode cover all five fields.
 */
package com.caltarix.msl.model.flight.response;

import java.math.BigDecimal;

public class FareDetails {

    private PassengerTypeFare adultFares;
    private PassengerTypeFare childFares;
    private PassengerTypeFare infantFares;
    /**
     * fare and tax are compared in equals with BigDecimal.equals, which counts scale, so 10.0 and
     * 10.00 make two otherwise identical FareDetails unequal.
     */
    private BigDecimal fare;
    private BigDecimal tax;

    public PassengerTypeFare getAdultFares() {
        return adultFares;
    }

    public void setAdultFares(PassengerTypeFare adultFares) {
        this.adultFares = adultFares;
    }

    public PassengerTypeFare getChildFares() {
        return childFares;
    }

    public void setChildFares(PassengerTypeFare childFares) {
        this.childFares = childFares;
    }

    public PassengerTypeFare getInfantFares() {
        return infantFares;
    }

    public void setInfantFares(PassengerTypeFare infantFares) {
        this.infantFares = infantFares;
    }

    public BigDecimal getFare() {
        return fare;
    }

    public void setFare(BigDecimal fare) {
        this.fare = fare;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a
     * FareDetails; each field pair matches when both are null or equals holds, and the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FareDetails that = (FareDetails) o;
        if (adultFares != null ? !adultFares.equals(that.adultFares) : that.adultFares != null) {
            return false;
        }
        if (childFares != null ? !childFares.equals(that.childFares) : that.childFares != null) {
            return false;
        }
        if (infantFares != null ? !infantFares.equals(that.infantFares) : that.infantFares != null) {
            return false;
        }
        if (fare != null ? !fare.equals(that.fare) : that.fare != null) {
            return false;
        }
        return tax != null ? tax.equals(that.tax) : that.tax == null;
    }

    /**
     * Folds the five fields in the same order as equals using multiplier 31, with a null field
     * adding 0, so details with every field null hash to 0.
     */
    @Override
    public int hashCode() {
        int result = adultFares != null ? adultFares.hashCode() : 0;
        result = 31 * result + (childFares != null ? childFares.hashCode() : 0);
        result = 31 * result + (infantFares != null ? infantFares.hashCode() : 0);
        result = 31 * result + (fare != null ? fare.hashCode() : 0);
        result = 31 * result + (tax != null ? tax.hashCode() : 0);
        return result;
    }
}
