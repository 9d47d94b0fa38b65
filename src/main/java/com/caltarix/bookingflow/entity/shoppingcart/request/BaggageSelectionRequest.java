package com.caltarix.bookingflow.entity.shoppingcart.request;

import com.caltarix.domain.entities.bookingflow.BaggageDescriptor;
import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex;

import java.io.Serializable;

/**
 * The checked bags a passenger adds for one leg of the trip.
 */
public class BaggageSelectionRequest implements Serializable {

  private BaggageDescriptor baggageDescriptor;
  private SegmentTypeIndex segmentTypeIndex;

  public BaggageDescriptor getBaggageDescriptor() {
    return baggageDescriptor;
  }

  public void setBaggageDescriptor(BaggageDescriptor baggageDescriptor) {
    this.baggageDescriptor = baggageDescriptor;
  }

  public SegmentTypeIndex getSegmentTypeIndex() {
    return segmentTypeIndex;
  }

  public void setSegmentTypeIndex(SegmentTypeIndex segmentTypeIndex) {
    this.segmentTypeIndex = segmentTypeIndex;
  }
}
