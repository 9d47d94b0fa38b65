package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;

/**
 * A message the server attaches to the cart, by its code (e.g. a promo code error) and text.
 */
public class MessageResponse implements Serializable {

  private String code;
  private String description;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
