package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.util.List;

/**
 * A journey of the itinerary and its id. In the legend it holds the segment with its section ids;
 * in a booked itinerary it holds the sections themselves.
 */
public class SegmentResult implements Serializable {

  private int id;
  private Segment segment;
  private List<Section> sections;

  public int getId() {
    return id;
  }

  public Segment getSegment() {
    return segment;
  }

  public List<Section> getSections() {
    return sections;
  }
}
