/*
 * Immutable model of one seat location: its floor, two row numbers, a column string, a type string
 * and a total price as a BigDecimal. All values are fixed at construction.
 */
package com.caltarix.dataodigeo.bookingflow.model.response;

import java.math.BigDecimal;

public class SeatLocationResponse {
  private final int floor;
  /**
   * The seat-map row and the seat row are separate constructor arguments and need not be equal.
   */
  private final int seatMapRow;
  private final int seatRow;
  private final String column;
  private final String type;
  private final BigDecimal totalPrice;

  public SeatLocationResponse(int floor, int seatMapRow, int seatRow, String column, String type,
    BigDecimal totalPrice) {
    this.floor = floor;
    this.seatMapRow = seatMapRow;
    this.seatRow = seatRow;
    this.column = column;
    this.type = type;
    this.totalPrice = totalPrice;
  }

  public int getFloor() {
    return floor;
  }

  public int getSeatMapRow() {
    return seatMapRow;
  }

  public int getSeatRow() {
    return seatRow;
  }

  public String getColumn() {
    return column;
  }

  public String getType() {
    return type;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice;
  }
}
