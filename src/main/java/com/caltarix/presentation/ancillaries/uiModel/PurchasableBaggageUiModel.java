/*
 * Pairs a bag option with its price, both as display strings; the constructor sets both and the
 * setters can replace either later.
 */
package com.caltarix.presentation.ancillaries.uiModel;

public class PurchasableBaggageUiModel {
  private String bagOption;
  private String price;

  public PurchasableBaggageUiModel(String bagOption, String price) {
    this.bagOption = bagOption;
    this.price = price;
  }

  public String getBagOption() {
    return bagOption;
  }

  public void setBagOption(String bagOption) {
    this.bagOption = bagOption;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }
}
