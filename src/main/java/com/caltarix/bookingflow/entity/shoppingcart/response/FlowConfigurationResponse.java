package com.caltarix.bookingflow.entity.shoppingcart.response;

import java.io.Serializable;
import java.util.List;

/**
 * How the funnel shows insurances and fees: whether to nag about insurance, from which step
 * fees and estimations show, the insurance opt-out and recommended texts, and each step's price
 * mode.
 */
public class FlowConfigurationResponse implements Serializable {

  private Boolean insuranceNag;
  private String showFeeFromStep;
  private String showBaggageEstimationFromStep;
  private String showCollectionEstimationFromStep;
  private String insurancePriceMode;
  private String insuranceOptout;
  private String insuranceRecommended;
  private String pricingModeLabel;
  private List<StepsConfiguration> stepsConfiguration;

  public Boolean getInsuranceNag() {
    return insuranceNag;
  }

  public void setInsuranceNag(Boolean insuranceNag) {
    this.insuranceNag = insuranceNag;
  }

  public String getShowFeeFromStep() {
    return showFeeFromStep;
  }

  public void setShowFeeFromStep(String showFeeFromStep) {
    this.showFeeFromStep = showFeeFromStep;
  }

  public String getShowBaggageEstimationFromStep() {
    return showBaggageEstimationFromStep;
  }

  public void setShowBaggageEstimationFromStep(String showBaggageEstimationFromStep) {
    this.showBaggageEstimationFromStep = showBaggageEstimationFromStep;
  }

  public String getShowCollectionEstimationFromStep() {
    return showCollectionEstimationFromStep;
  }

  public void setShowCollectionEstimationFromStep(String showCollectionEstimationFromStep) {
    this.showCollectionEstimationFromStep = showCollectionEstimationFromStep;
  }

  public String getInsurancePriceMode() {
    return insurancePriceMode;
  }

  public void setInsurancePriceMode(String insurancePriceMode) {
    this.insurancePriceMode = insurancePriceMode;
  }

  public String getInsuranceOptout() {
    return insuranceOptout;
  }

  public void setInsuranceOptout(String insuranceOptout) {
    this.insuranceOptout = insuranceOptout;
  }

  public String getInsuranceRecommended() {
    return insuranceRecommended;
  }

  public void setInsuranceRecommended(String insuranceRecommended) {
    this.insuranceRecommended = insuranceRecommended;
  }

  public String getPricingModeLabel() {
    return pricingModeLabel;
  }

  public void setPricingModeLabel(String pricingModeLabel) {
    this.pricingModeLabel = pricingModeLabel;
  }

  public List<StepsConfiguration> getStepsConfiguration() {
    return stepsConfiguration;
  }

  public void setStepsConfiguration(List<StepsConfiguration> stepsConfiguration) {
    this.stepsConfiguration = stepsConfiguration;
  }
}
