package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An insurance in the cart and its total price; a selectable one can be removed by the user.
 */
public class InsuranceShoppingItem implements Serializable {

  private String id;
  private Insurance insurance;
  private BigDecimal totalPrice;
  private boolean selectable;

  public String getId() {
    return id;
  }

  public Insurance getInsurance() {
    return insurance;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice;
  }

  public boolean isSelectable() {
    return selectable;
  }
}
