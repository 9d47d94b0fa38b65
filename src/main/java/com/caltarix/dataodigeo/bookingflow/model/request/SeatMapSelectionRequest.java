/*
 * Immutable request model for one seat choice on a seat map: the section, the passenger number,
 * floor, row, seat-map row, column and a selection flag. Every value is set once in the
 * constructor and read back through getters.
 */
package com.caltarix.dataodigeo.bookingflow.model.request;

import java.util.ArrayList;
import java.util.List;

public class SeatMapSelectionRequest {

  /**
   * Holds one element after construction, because the constructor wraps its single int argument in
   * a new list.
   */
  private final List<Integer> sections;
  private final int numPassenger;
  private final int floor;
  private final int row;
  private final int seatMapRow;
  private final String column;
  private final boolean selection;

  public SeatMapSelectionRequest(int sections, int numPassenger, int floor, int row, int seatMapRow, String column,
    boolean selection) {
    // Wraps the single section number in a list; for example, passing 2 makes getSections() return
    // [2].
    this.sections = new ArrayList<Integer>();
    this.sections.add(sections);
    this.numPassenger = numPassenger;
    this.floor = floor;
    this.row = row;
    this.seatMapRow = seatMapRow;
    this.column = column;
    this.selection = selection;
  }

  public List<Integer> getSections() {
    return sections;
  }

  public int getNumPassenger() {
    return numPassenger;
  }

  public int getFloor() {
    return floor;
  }

  public int getRow() {
    return row;
  }

  public int getSeatMapRow() {
    return seatMapRow;
  }

  public String getColumn() {
    return column;
  }

  public boolean isSelection() {
    return selection;
  }
}
