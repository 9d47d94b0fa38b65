package com.caltarix.dataodigeo.bookingflow.model.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A promotional code applied to the cart and the amount it takes off.
 */
public class PromotionalCodeUsageResponse implements Serializable {

  private String code;
  private BigDecimal amount;

  public String getCode() {
    return code;
  }

  public BigDecimal getAmount() {
    return amount;
  }
}
