package com.caltarix.msl.model.flight.response;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * The fare and the tax of one passenger type.
 */
public class PassengerTypeFare {

    private BigDecimal fare;
    private BigDecimal tax;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PassengerTypeFare that = (PassengerTypeFare) o;
        return Objects.equals(fare, that.fare) && Objects.equals(tax, that.tax);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fare, tax);
    }
}
