/*
 * Immutable model of one seat-map choice: its section, passenger number, floor, row and column as
 * strings, and the total price. It is the element type of the list held by
 * SeatMapPreferencesSelectionResponse.
 */
package com.caltarix.dataodigeo.bookingflow.model.response;

import java.math.BigDecimal;

public class SeatMapPreferencesSelectionItemResponse {

  private final int section;
  private final int numPassenger;
  /**
   * Floor, row and column are strings here, while SeatMapSelectionRequest uses int floor and row.
   * Converting between the two therefore needs parsing or formatting.
   */
  private final String floorSelection;
  private final String rowSelection;
  private final String columnSelection;
  /**
   * BigDecimal keeps the price exact, but it can be null if null is passed in.
   */
  private final BigDecimal totalPrice;

  public SeatMapPreferencesSelectionItemResponse(int section, int numPassenger, String floorSelection,
    String rowSelection, String columnSelection, BigDecimal totalPrice) {
    this.section = section;
    this.numPassenger = numPassenger;
    this.floorSelection = floorSelection;
    this.rowSelection = rowSelection;
    this.columnSelection = columnSelection;
    this.totalPrice = totalPrice;
  }

  public int getSection() {
    return section;
  }

  public int getNumPassenger() {
    return numPassenger;
  }

  public String getFloorSelection() {
    return floorSelection;
  }

  public String getRowSelection() {
    return rowSelection;
  }

  public String getColumnSelection() {
    return columnSelection;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice;
  }
}
