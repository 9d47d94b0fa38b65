package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;

/**
 * A conditions document of an insurance: its type and address.
 */
public class InsuranceUrl implements Serializable {

  private InsuranceConditionsUrlType type;
  private String url;

  public InsuranceConditionsUrlType getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }
}
