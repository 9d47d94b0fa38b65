package com.caltarix.bookingflow.entity.dc.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A baggage allowance a traveller can add, with its price.
 */
public class SelectableBaggageDescriptor implements Serializable {

  private BaggageDescriptor baggageDescriptor;
  private BigDecimal price;

  public BaggageDescriptor getBaggageDescriptor() {
    return baggageDescriptor;
  }

  public BigDecimal getPrice() {
    return price;
  }
}
