package com.caltarix.domain.booking.entities;

/**
 * The brand and site code a booking was made on.
 */
public class Website {

  private String brand;
  private String code;

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }
}
