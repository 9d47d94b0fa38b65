package com.caltarix.app.android.lib.models;

import com.caltarix.bookingflow.entity.dc.response.SegmentTypeIndex;
import com.caltarix.bookingflow.entity.dc.response.SelectableBaggageDescriptor;

/**
 * A row of the baggage spinner: one purchasable baggage option and the segment it applies to. A
 * null segment index means the option applies to every segment.
 */
public class BuyBaggageItemModel {

  private SelectableBaggageDescriptor selectableBaggageDescriptor;
  private SegmentTypeIndex segmentTypeIndex;

  public SelectableBaggageDescriptor getSelectableBaggageDescriptor() {
    return selectableBaggageDescriptor;
  }

  public void setSelectableBaggageDescriptor(SelectableBaggageDescriptor selectableBaggageDescriptor) {
    this.selectableBaggageDescriptor = selectableBaggageDescriptor;
  }

  public SegmentTypeIndex getSegmentTypeIndex() {
    return segmentTypeIndex;
  }

  public void setSegmentTypeIndex(SegmentTypeIndex segmentTypeIndex) {
    this.segmentTypeIndex = segmentTypeIndex;
  }
}
