/*
 * Groups a list of segments under a title, with airline name, code, logo names and a
 * virtual-interline flag. The constructor stores the given lists by reference without copying, so
 * later changes to those lists show through the getters.
 */
package com.caltarix.presentation.bookingflow.results.model;

import java.util.List;

public class SectionUiModel {
  private final String title;
  private final String airlineName;
  private final List<String> airlineLogoName;
  private final List<SegmentUiModel> segments;
  /**
   * Boxed Boolean, so it can hold null. Unboxing a null from getVirtualInterline into a boolean
   * throws NullPointerException.
   */
  private final Boolean isVirtualInterline;
  private final String airlineCode;

  public SectionUiModel(String title, String airlineName, List<String> airlineLogoName,
      List<SegmentUiModel> segments, Boolean isVirtualInterline, String airlineCode) {
    this.title = title;
    this.airlineName = airlineName;
    this.airlineLogoName = airlineLogoName;
    this.segments = segments;
    this.isVirtualInterline = isVirtualInterline;
    this.airlineCode = airlineCode;
  }

  public String getAirlineCode() {
    return airlineCode;
  }

  public String getTitle() {
    return title;
  }

  public String getAirlineName() {
    return airlineName;
  }

  public List<SegmentUiModel> getSegments() {
    return segments;
  }

  public List<String> getAirlineLogoName() {
    return airlineLogoName;
  }

  public Boolean getVirtualInterline() {
    return isVirtualInterline;
  }

}
