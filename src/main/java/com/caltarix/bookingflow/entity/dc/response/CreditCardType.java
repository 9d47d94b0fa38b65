package com.caltarix.bookingflow.entity.dc.response;

import java.io.Serializable;

/**
 * A card brand: its code and name.
 */
public class CreditCardType implements Serializable {

  private String code;
  private String name;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
