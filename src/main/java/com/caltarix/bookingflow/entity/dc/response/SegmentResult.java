package com.caltarix.bookingflow.entity.dc.response;

import com.caltarix.domain.entities.Segment;
import java.io.Serializable;

/**
 * A segment of the legend with the id the itineraries use for it.
 */
public class SegmentResult implements Serializable {

  private int id;
  private Segment segment;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public Segment getSegment() {
    return segment;
  }

  public void setSegment(Segment segment) {
    this.segment = segment;
  }
}
