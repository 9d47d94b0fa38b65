package com.caltarix.app.android.lib.models;

import com.caltarix.bookingflow.entity.dc.response.SegmentTypeIndex;
import com.caltarix.bookingflow.entity.dc.response.SelectableBaggageDescriptor;

/**
 * One choice of the bags spinner: a bag that can be bought and the flight segment it is for (null
 * means every segment).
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
