package com.caltarix.app.android.bookingflow;

import com.caltarix.domain.entities.bookingflow.SegmentWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the booking funnel carries from the chosen result from step to step: the flights of each
 * leg and whether prices are shown with full transparency.
 */
public class BookingInfoViewModel implements Serializable {

  private List<SegmentWrapper> segmentsWrappers = new ArrayList<>();
  private boolean fullTransparency;

  public List<SegmentWrapper> getSegmentsWrappers() {
    return segmentsWrappers;
  }

  public void setSegmentsWrappers(List<SegmentWrapper> segmentsWrappers) {
    this.segmentsWrappers = segmentsWrappers;
  }

  public boolean isFullTransparency() {
    return fullTransparency;
  }

  public void setFullTransparency(boolean fullTransparency) {
    this.fullTransparency = fullTransparency;
  }
}
