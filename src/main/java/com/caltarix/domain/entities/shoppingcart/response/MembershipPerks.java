/*
 * A serializable, mutable holder of a single BigDecimal fee, which stays null until setFee is
 * called.
 */
package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.math.BigDecimal;

public final class MembershipPerks implements Serializable {
  private BigDecimal fee;

  public final BigDecimal getFee() {
    return this.fee;
  }

  public final void setFee(BigDecimal fee) {
    this.fee = fee;
  }
}
