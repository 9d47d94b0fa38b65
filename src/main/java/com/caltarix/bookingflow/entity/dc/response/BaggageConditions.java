package com.caltarix.bookingflow.entity.dc.response;

import java.io.Serializable;
import java.util.List;

/**
 * The baggage of one segment (or of the whole itinerary): what the price includes and what can be
 * added.
 */
public class BaggageConditions implements Serializable {

  private BaggageApplicationLevel baggageApplicationLevel;
  private SegmentTypeIndex segmentTypeIndex;
  private BaggageDescriptor baggageDescriptorIncludedInPrice;
  private List<SelectableBaggageDescriptor> selectableBaggageDescriptor;

  public BaggageApplicationLevel getBaggageApplicationLevel() {
    return baggageApplicationLevel;
  }

  public SegmentTypeIndex getSegmentTypeIndex() {
    return segmentTypeIndex;
  }

  public BaggageDescriptor getBaggageDescriptorIncludedInPrice() {
    return baggageDescriptorIncludedInPrice;
  }

  public List<SelectableBaggageDescriptor> getSelectableBaggageDescriptor() {
    return selectableBaggageDescriptor;
  }
}
