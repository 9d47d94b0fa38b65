package com.caltarix.domain.data.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The membership discount of the itinerary being booked, kept for the funnel; the fee is negative
 * when it lowers the price and null until set.
 */
public class MembershipPerks implements Serializable {

  private BigDecimal fee;

  public BigDecimal getFee() {
    return fee;
  }

  public void setFee(BigDecimal fee) {
    this.fee = fee;
  }
}
