package com.caltarix.domain.entities.bookingflow;

import java.io.Serializable;
import java.util.List;

/**
 * The bags a traveller has included and can add on one segment, or on the whole itinerary.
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
