/*
 * Holds the baggage details a screen shows: included and not-included text, a button title, the
 * purchasable options and the chosen option, all filled through setters.
 */
package com.caltarix.presentation.ancillaries.uiModel;

import java.util.List;

public class BaggageUiModel {
  private String baggageIncluded;
  private String buttonTitle;
  private String noBaggageIncluded;
  /**
   * The setter stores the caller's list reference, so later changes to that list show through the
   * getter; the field stays null until set.
   */
  private List<PurchasableBaggageUiModel> baggagePurchasable;
  /**
   * Nothing ties this to an element of baggagePurchasable; it can hold any option or null.
   */
  private PurchasableBaggageUiModel selectedBaggage;
  public String getBaggageIncluded() {
    return baggageIncluded;
  }

  public void setBaggageIncluded(String baggageIncluded) {
    this.baggageIncluded = baggageIncluded;
  }

  public String getButtonTitle() {
    return buttonTitle;
  }

  public void setButtonTitle(String buttonTitle) {
    this.buttonTitle = buttonTitle;
  }

  public String getNoBaggageIncluded() {
    return noBaggageIncluded;
  }

  public void setNoBaggageIncluded(String noBaggageIncluded) {
    this.noBaggageIncluded = noBaggageIncluded;
  }

  public List<PurchasableBaggageUiModel> getBaggagePurchasable() {
    return baggagePurchasable;
  }

  public void setBaggagePurchasable(List<PurchasableBaggageUiModel> baggagePurchasable) {
    this.baggagePurchasable = baggagePurchasable;
  }

  public PurchasableBaggageUiModel getSelectedBaggage() {
    return selectedBaggage;
  }

  public void setSelectedBaggage(PurchasableBaggageUiModel selectedBaggage) {
    this.selectedBaggage = selectedBaggage;
  }
}
