package com.caltarix.domain.entities.shoppingcart.response;

import com.caltarix.domain.entities.Step;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The total of one funnel step and the items that make it up, the kind of user the prices are for,
 * and, when a membership is in the cart, whether it renews and when it expires.
 */
public class PricingBreakdownStep implements Serializable {

  private Step step;
  private BigDecimal totalPrice;
  private List<PricingBreakdownItem> pricingBreakdownItems;
  private PricingBreakdownType pricingBreakdownType;
  private boolean autoRenewal;
  private String expirationDate;

  public Step getStep() {
    return step;
  }

  public void setStep(Step step) {
    this.step = step;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice;
  }

  public void setTotalPrice(BigDecimal totalPrice) {
    this.totalPrice = totalPrice;
  }

  public List<PricingBreakdownItem> getPricingBreakdownItems() {
    return pricingBreakdownItems;
  }

  public void setPricingBreakdownItems(List<PricingBreakdownItem> pricingBreakdownItems) {
    this.pricingBreakdownItems = pricingBreakdownItems;
  }

  public PricingBreakdownType getPricingBreakdownType() {
    return pricingBreakdownType;
  }

  public void setPricingBreakdownType(PricingBreakdownType pricingBreakdownType) {
    this.pricingBreakdownType = pricingBreakdownType;
  }

  public boolean isAutoRenewal() {
    return autoRenewal;
  }

  public void setAutoRenewal(boolean autoRenewal) {
    this.autoRenewal = autoRenewal;
  }

  public String getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }
}
