package com.caltarix.domain.entities.bookingflow;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A bag allowance a traveller can add, with its price and the price for members (null when there is none).
 */
public class SelectableBaggageDescriptor implements Serializable {

  private BaggageDescriptor baggageDescriptor;
  private BigDecimal price;
  private BigDecimal primePrice;

  public BaggageDescriptor getBaggageDescriptor() {
    return baggageDescriptor;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public BigDecimal getPrimePrice() {
    return primePrice;
  }
}
