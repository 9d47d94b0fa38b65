package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.util.List;

/**
 * An insurance offered or held in the cart: its policy, type and provider and its conditions documents.
 */
public class Insurance implements Serializable {

  private String id;
  private String policy;
  private String type;
  private String provider;
  private List<InsuranceUrl> conditionsUrls;

  public String getId() {
    return id;
  }

  public String getPolicy() {
    return policy;
  }

  public String getType() {
    return type;
  }

  public String getProvider() {
    return provider;
  }

  public List<InsuranceUrl> getConditionsUrls() {
    return conditionsUrls;
  }
}
