/*
 * Immutable holder of three lists of seat preference selections: ambience, seat zone and seat map.
 * The constructor stores each list by reference with no null checks. The seat-map list nests
 * further, into segments and then into item responses.
 */
package com.caltarix.dataodigeo.bookingflow.model.response;

import java.util.List;

public class SeatPreferencesSelectionSetResponse {
  private final List<AmbienceSeatPreferencesSelection> ambienceSeatPreferencesSelections;
  private final List<SeatZonePreferencesSelection> seatZonePreferencesSelections;
  /**
   * Each entry groups SeatMapPreferencesSelectionItemResponse values under a segment.
   */
  private final List<SeatMapPreferencesSelectionResponse> seatMapPreferencesSelections;

  public SeatPreferencesSelectionSetResponse(List<AmbienceSeatPreferencesSelection> ambienceSeatPreferencesSelections,
    List<SeatZonePreferencesSelection> seatZonePreferencesSelections,
    List<SeatMapPreferencesSelectionResponse> seatMapPreferencesSelections) {
    this.ambienceSeatPreferencesSelections = ambienceSeatPreferencesSelections;
    this.seatZonePreferencesSelections = seatZonePreferencesSelections;
    this.seatMapPreferencesSelections = seatMapPreferencesSelections;
  }

  public List<AmbienceSeatPreferencesSelection> getAmbienceSeatPreferencesSelections() {
    return ambienceSeatPreferencesSelections;
  }

  public List<SeatZonePreferencesSelection> getSeatZonePreferencesSelections() {
    return seatZonePreferencesSelections;
  }

  public List<SeatMapPreferencesSelectionResponse> getSeatMapPreferencesSelections() {
    return seatMapPreferencesSelections;
  }
}
