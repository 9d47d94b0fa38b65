package com.caltarix.domain.entities.bookingflow;

/**
 * Position of a segment in the itinerary, from FIRST = 0 through SIXTH = 5.
 */
public enum SegmentTypeIndex {

  FIRST(0),
  SECOND(1),
  THIRD(2),
  FOURTH(3),
  FIFTH(4),
  SIXTH(5);

  private final int index;

  SegmentTypeIndex(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }
}
