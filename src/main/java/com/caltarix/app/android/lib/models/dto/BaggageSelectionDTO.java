package com.caltarix.app.android.lib.models.dto;

import com.caltarix.bookingflow.entity.dc.response.BaggageDescriptor;
import com.caltarix.bookingflow.entity.dc.response.SegmentTypeIndex;

import java.io.Serializable;

/**
 * Baggage chosen, or included, for one segment of the search.
 */
public class BaggageSelectionDTO implements Serializable {

  private BaggageDescriptor baggageDescriptor;
  private SegmentTypeIndex segmentTypeIndex;

  public BaggageSelectionDTO(BaggageDescriptor baggageDescriptor, SegmentTypeIndex segmentTypeIndex) {
    this.baggageDescriptor = baggageDescriptor;
    this.segmentTypeIndex = segmentTypeIndex;
  }

  public BaggageDescriptor getBaggageDescriptor() {
    return baggageDescriptor;
  }

  public SegmentTypeIndex getSegmentTypeIndex() {
    return segmentTypeIndex;
  }
}
