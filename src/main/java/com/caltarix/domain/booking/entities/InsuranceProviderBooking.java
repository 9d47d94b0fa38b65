package com.caltarix.domain.booking.entities;

import java.math.BigDecimal;

/**
 * An insurance booked with its provider and what it cost.
 */
public class InsuranceProviderBooking {

  private Insurance insurance;
  private BigDecimal totalPrice;

  public Insurance getInsurance() {
    return insurance;
  }

  public void setInsurance(Insurance insurance) {
    this.insurance = insurance;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice;
  }

  public void setTotalPrice(BigDecimal totalPrice) {
    this.totalPrice = totalPrice;
  }
}
