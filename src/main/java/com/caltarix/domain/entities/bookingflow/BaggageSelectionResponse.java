package com.caltarix.domain.entities.bookingflow;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The bags a traveller holds on a segment (or the whole itinerary): included in the price and added, with the price of the added ones.
 */
public class BaggageSelectionResponse implements Serializable {

  private BaggageApplicationLevel baggageApplicationLevel;
  private SegmentTypeIndex segmentTypeIndex;
  private BaggageDescriptor baggageDescriptorIncludedInPrice;
  private BaggageDescriptor baggageDescriptor;
  private BigDecimal price;

  public BaggageApplicationLevel getBaggageApplicationLevel() {
    return baggageApplicationLevel;
  }

  public SegmentTypeIndex getSegmentTypeIndex() {
    return segmentTypeIndex;
  }

  public BaggageDescriptor getBaggageDescriptorIncludedInPrice() {
    return baggageDescriptorIncludedInPrice;
  }

  public BaggageDescriptor getBaggageDescriptor() {
    return baggageDescriptor;
  }

  public BigDecimal getPrice() {
    return price;
  }
}
