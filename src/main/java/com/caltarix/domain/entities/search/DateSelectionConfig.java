/*
 * Serializable value holder that bundles a segment position, a travel type and a list of dates,
 * all fixed at construction and read back through the obtain methods. The date list is stored and
 * handed out as the very reference given, so changes a caller makes to it show through here.
 */
package com.caltarix.domain.entities.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class DateSelectionConfig implements Serializable {

  private final int segmentPosition;
  private final TravelType type;
  private final ArrayList<Date> dates;

  public DateSelectionConfig(int segmentPosition, TravelType type, ArrayList<Date> dates) {
    this.segmentPosition = segmentPosition;
    this.type = type;
    this.dates = dates;
  }

  /**
   * No range check is made, so any int, including negative ones, is returned as passed.
   */
  public int obtainSegmentPosition() {
    return segmentPosition;
  }

  public TravelType obtainType() {
    return type;
  }

  public ArrayList<Date> obtainDates() {
    return dates;
  }
}
