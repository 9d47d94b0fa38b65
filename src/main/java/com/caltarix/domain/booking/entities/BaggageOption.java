/*
 * Pairs a baggage description with its price. It overrides neither equals nor hashCode, so two
 * options with the same contents are still unequal unless they are the same object.
 */
package com.caltarix.domain.booking.entities;

import com.caltarix.domain.entities.bookingflow.Money;

public class BaggageOption {

  private BaggageDescription baggageDescription;
  private Money price;

  public BaggageOption(BaggageDescription baggageDescription, Money price) {
    this.baggageDescription = baggageDescription;
    this.price = price;
  }

  public BaggageDescription getBaggageDescription() {
    return baggageDescription;
  }

  public void setBaggageDescription(BaggageDescription baggageDescription) {
    this.baggageDescription = baggageDescription;
  }

  public Money getPrice() {
    return price;
  }

  public void setPrice(Money price) {
    this.price = price;
  }
}
