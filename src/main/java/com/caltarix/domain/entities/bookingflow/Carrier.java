package com.caltarix.domain.entities.bookingflow;

import java.io.Serializable;

/**
 * An airline of the booking, by its code and name.
 */
public class Carrier implements Serializable {

  private Integer id;
  private String code;
  private String name;

  public Carrier(String code, String name) {
    this.code = code;
    this.name = name;
  }

  public Integer getId() {
    return id;
  }

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }
}
