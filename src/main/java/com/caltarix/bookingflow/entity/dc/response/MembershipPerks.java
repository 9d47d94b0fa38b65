package com.caltarix.bookingflow.entity.dc.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What a member saves on an itinerary: the membership fee discounted.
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
