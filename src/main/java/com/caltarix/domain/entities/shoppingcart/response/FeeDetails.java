package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A fee split into its tax and its discount.
 */
public class FeeDetails implements Serializable {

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
}
