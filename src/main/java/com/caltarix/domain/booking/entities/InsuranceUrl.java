package com.caltarix.domain.booking.entities;

/**
 * A conditions document of an insurance: its type (BASIC or EXTENDED) and address.
 */
public class InsuranceUrl {

  private String type;
  private String url;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
