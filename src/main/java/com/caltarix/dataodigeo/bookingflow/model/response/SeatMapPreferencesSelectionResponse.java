/*
 * Groups seat-map selection items under one segment number. The list is stored by reference, and
 * the boxed segment may be null.
 */
package com.caltarix.dataodigeo.bookingflow.model.response;

import java.util.List;

public class SeatMapPreferencesSelectionResponse {

  private final List<SeatMapPreferencesSelectionItemResponse> seatMapSelection;
  /**
   * A boxed Integer, so an absent segment is null and unboxing it would throw.
   */
  private final Integer segment;

  public SeatMapPreferencesSelectionResponse(List<SeatMapPreferencesSelectionItemResponse> seatMapSelection,
    Integer segment) {
    this.seatMapSelection = seatMapSelection;
    this.segment = segment;
  }

  public List<SeatMapPreferencesSelectionItemResponse> getSeatMapSelection() {
    return seatMapSelection;
  }

  public Integer getSegment() {
    return segment;
  }
}
