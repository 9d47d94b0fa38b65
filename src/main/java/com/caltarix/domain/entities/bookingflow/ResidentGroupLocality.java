package com.caltarix.domain.entities.bookingflow;

import java.io.Serializable;

/**
 * A place whose residents get a discount, by name and code.
 */
public class ResidentGroupLocality implements Serializable {

  private String name;
  private String code;

  public String getName() {
    return name;
  }

  public String getCode() {
    return code;
  }
}
