package com.caltarix.domain.booking.entities;

import java.util.List;

/**
 * An insurance bought with the booking.
 */
public class Insurance {

  private String id;
  private String policy;
  private String provider;
  private List<InsuranceUrl> conditionsUrls;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getPolicy() {
    return policy;
  }

  public void setPolicy(String policy) {
    this.policy = policy;
  }

  public String getProvider() {
    return provider;
  }

  public void setProvider(String provider) {
    this.provider = provider;
  }

  public List<InsuranceUrl> getConditionsUrls() {
    return conditionsUrls;
  }

  public void setConditionsUrls(List<InsuranceUrl> conditionsUrls) {
    this.conditionsUrls = conditionsUrls;
  }
}
